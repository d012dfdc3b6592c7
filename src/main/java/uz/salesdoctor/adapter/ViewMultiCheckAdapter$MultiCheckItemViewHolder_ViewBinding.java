/*
 * Binds a ViewMultiCheckAdapter.MultiCheckItemViewHolder to its row by finding the checkbox and
 * its label in source and storing them on the holder; unbind clears both and may be called only
 * once per binding object.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class ViewMultiCheckAdapter$MultiCheckItemViewHolder_ViewBinding implements Unbinder {
   private ViewMultiCheckAdapter.MultiCheckItemViewHolder target;

   public ViewMultiCheckAdapter$MultiCheckItemViewHolder_ViewBinding(ViewMultiCheckAdapter.MultiCheckItemViewHolder target,
                                                                     View source) {
      this.target = target;

      // findRequiredViewAsType also checks that the found view is an AppCompatCheckBox, and names
      // the field in its error when it is not.
      target.multiCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_multi_check, "field 'multiCheckBox'", AppCompatCheckBox.class);
      target.multuText = Utils.findRequiredViewAsType(source, R.id.text_item_multi_check, "field 'multuText'", TextView.class);
   }

   @Override
   public void unbind() {
      ViewMultiCheckAdapter.MultiCheckItemViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.multiCheckBox = null;
      target.multuText = null;
   }
}
