/*
 * Holds the progress-row holder's spinner binding. The constructor looks up the required
 * progress_bar view as a ProgressWheel and stores it in the holder. unbind() later clears that
 * reference and detaches this binder from the holder.
 */
package uz.salesdoctor.adapter.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import uz.salesdoctor.R;

public class SyncedOrdersRecyclerAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private SyncedOrdersRecyclerAdapter.ProgressViewHolder target;

  public SyncedOrdersRecyclerAdapter$ProgressViewHolder_ViewBinding(
      SyncedOrdersRecyclerAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    SyncedOrdersRecyclerAdapter.ProgressViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
