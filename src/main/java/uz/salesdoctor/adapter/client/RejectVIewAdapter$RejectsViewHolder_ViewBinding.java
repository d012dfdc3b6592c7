/*
 * Binds the holder's rejItem TextView to the row view with id rej_view_item, and clears it on
 * unbind. unbind works only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package uz.salesdoctor.adapter.client;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class RejectVIewAdapter$RejectsViewHolder_ViewBinding implements Unbinder {
  private RejectVIewAdapter.RejectsViewHolder target;

  public RejectVIewAdapter$RejectsViewHolder_ViewBinding(RejectVIewAdapter.RejectsViewHolder target,
      View source) {
    this.target = target;

    target.rejItem = Utils.findRequiredViewAsType(source, R.id.rej_view_item, "field 'rejItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RejectVIewAdapter.RejectsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rejItem = null;
  }
}
