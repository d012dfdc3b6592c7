/*
 * Connects a NotMarkedClientViewAdapter.ErrorsViewHolder to its row view by finding the name and
 * firm_name TextViews and storing them in its fields, then clears those fields again on unbind.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class NotMarkedClientViewAdapter$ErrorsViewHolder_ViewBinding implements Unbinder {
  private NotMarkedClientViewAdapter.ErrorsViewHolder target;

  @UiThread
  public NotMarkedClientViewAdapter$ErrorsViewHolder_ViewBinding(NotMarkedClientViewAdapter.ErrorsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given type, and the quoted text names the field
    // in the error raised otherwise.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.firmName = Utils.findRequiredViewAsType(source, R.id.firm_name, "field 'firmName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotMarkedClientViewAdapter.ErrorsViewHolder target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.firmName = null;
  }
}
