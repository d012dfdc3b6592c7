/*
 * Connects an ErrorsViewAdapter row holder to its name, available and ordered text views, found by
 * ID in the row, and releases them on unbind.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class ErrorsViewAdapter$ErrorsViewHolder_ViewBinding implements Unbinder {
  private ErrorsViewAdapter.ErrorsViewHolder target;

  public ErrorsViewAdapter$ErrorsViewHolder_ViewBinding(ErrorsViewAdapter.ErrorsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if row_errors_view lacks the ID or holds another view type there.
    target.name = Utils.findRequiredViewAsType(source, R.id.error_name, "field 'name'", TextView.class);
    target.available = Utils.findRequiredViewAsType(source, R.id.error_available, "field 'available'", TextView.class);
    target.ordered = Utils.findRequiredViewAsType(source, R.id.error_ordered, "field 'ordered'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorsViewAdapter.ErrorsViewHolder target = this.target;
    // Unbinding twice throws, because the target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.available = null;
    target.ordered = null;
  }
}
