/*
 * Finds the question label and the checkbox in an inflated single-check poll row and assigns them
 * to the holder's fields. unbind() reverses this exactly once by nulling both fields, and the
 * binding's own reference to the holder is dropped first so a repeated call is rejected.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class PollViewComplexRecyclerAdapter$ViewSingleCheckPollViewHolder_ViewBinding implements Unbinder {
  private PollViewComplexRecyclerAdapter.ViewSingleCheckPollViewHolder target;

  public PollViewComplexRecyclerAdapter$ViewSingleCheckPollViewHolder_ViewBinding(PollViewComplexRecyclerAdapter.ViewSingleCheckPollViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException if the row has no view with this
    // id, so the layout must contain both ids.
    target.singleCheckText = Utils.findRequiredViewAsType(source, R.id.poll_text_edittext, "field 'singleCheckText'", TextView.class);
    target.singleCheckBox = Utils.findRequiredViewAsType(source, R.id.poll_text, "field 'singleCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    PollViewComplexRecyclerAdapter.ViewSingleCheckPollViewHolder target = this.target;
    // Guards against double unbinding: target is nulled just below, so any later call takes this
    // branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleCheckText = null;
    target.singleCheckBox = null;
  }
}
