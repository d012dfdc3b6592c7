/*
 * Holds the view lookups for a multi-check poll row holder. The constructor finds the question
 * label and the nested option list in the inflated row and stores them in the holder's fields.
 * unbind() later clears both fields so the holder stops referencing those views.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

/**
 * Keeps the holder it filled, so unbind() can tell whether it has already run.
 */
public class PollViewComplexRecyclerAdapter$ViewMultiCheckPollViewHolder_ViewBinding implements Unbinder {
  private PollViewComplexRecyclerAdapter.ViewMultiCheckPollViewHolder target;

  public PollViewComplexRecyclerAdapter$ViewMultiCheckPollViewHolder_ViewBinding(PollViewComplexRecyclerAdapter.ViewMultiCheckPollViewHolder target,
      View source) {
    this.target = target;

    target.multiText = Utils.findRequiredViewAsType(source, R.id.poll_multi_check_text, "field 'multiText'", TextView.class);
    target.multiCheckRecycler = Utils.findRequiredViewAsType(source, R.id.poll_multi_check_recycler, "field 'multiCheckRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PollViewComplexRecyclerAdapter.ViewMultiCheckPollViewHolder target = this.target;
    // A second unbind() call finds target already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiText = null;
    target.multiCheckRecycler = null;
  }
}
