/*
 * Fills MultiCheckPollViewHolder's question text and nested options RecyclerView by id from the
 * row view, throwing if either id is missing or has the wrong view type; unbind sets both fields
 * to null.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class MultiCheckPollViewHolder_ViewBinding implements Unbinder {
  private MultiCheckPollViewHolder target;

  @UiThread
  public MultiCheckPollViewHolder_ViewBinding(MultiCheckPollViewHolder target, View source) {
    this.target = target;

    target.multiText = Utils.findRequiredViewAsType(source, R.id.poll_multi_check_text, "field 'multiText'", TextView.class);
    target.multiCheckRecycler = Utils.findRequiredViewAsType(source, R.id.poll_multi_check_recycler, "field 'multiCheckRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiCheckPollViewHolder target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiText = null;
    target.multiCheckRecycler = null;
  }
}
