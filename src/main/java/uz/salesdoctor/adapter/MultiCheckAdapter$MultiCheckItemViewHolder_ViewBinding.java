/*
 * Fills MultiCheckAdapter.MultiCheckItemViewHolder's checkbox and text fields by id from the row
 * view, throwing if either id is missing or has another view type; unbind clears both fields.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class MultiCheckAdapter$MultiCheckItemViewHolder_ViewBinding implements Unbinder {
  private MultiCheckAdapter.MultiCheckItemViewHolder target;

  @UiThread
  public MultiCheckAdapter$MultiCheckItemViewHolder_ViewBinding(
      MultiCheckAdapter.MultiCheckItemViewHolder target, View source) {
    this.target = target;

    target.multiCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_multi_check, "field 'multiCheckBox'", AppCompatCheckBox.class);
    target.multuText = Utils.findRequiredViewAsType(source, R.id.text_item_multi_check, "field 'multuText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiCheckAdapter.MultiCheckItemViewHolder target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiCheckBox = null;
    target.multuText = null;
  }
}
