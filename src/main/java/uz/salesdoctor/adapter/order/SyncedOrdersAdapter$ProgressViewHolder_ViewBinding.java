/*
 * Connects a ProgressViewHolder to its inflated view by finding the progress_bar view, checked to
 * be a ProgressWheel, and storing it in the holder's field. unbind nulls that field and the stored
 * target, so it works once per binding and a second call throws IllegalStateException.
 */
package uz.salesdoctor.adapter.order;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import uz.salesdoctor.R;

public class SyncedOrdersAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private SyncedOrdersAdapter.ProgressViewHolder target;

  public SyncedOrdersAdapter$ProgressViewHolder_ViewBinding(SyncedOrdersAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncedOrdersAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
