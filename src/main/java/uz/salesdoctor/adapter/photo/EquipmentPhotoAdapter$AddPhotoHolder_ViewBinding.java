/*
 * Connects the add-photo row's holder to its layout. The constructor finds the image view by id in
 * the row and stores it on the holder, and unbind clears that reference.
 */
package uz.salesdoctor.adapter.photo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class EquipmentPhotoAdapter$AddPhotoHolder_ViewBinding implements Unbinder {
  private EquipmentPhotoAdapter.AddPhotoHolder target;

  @UiThread
  public EquipmentPhotoAdapter$AddPhotoHolder_ViewBinding(EquipmentPhotoAdapter.AddPhotoHolder target,
      View source) {
    this.target = target;

    target.imgResultPhoto = Utils.findRequiredViewAsType(source, R.id.imgResultPhoto, "field 'imgResultPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquipmentPhotoAdapter.AddPhotoHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgResultPhoto = null;
  }
}
