/*
 * Wires the equipment photo row holder to its layout. The constructor finds the thumbnail and
 * delete-icon image views by id, then loads the two delete-icon drawables from the row's context.
 * Unbind drops the view references and throws if called a second time.
 */
package uz.salesdoctor.adapter.photo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class EquipmentPhotoAdapter$MyHolder_ViewBinding implements Unbinder {
  private EquipmentPhotoAdapter.MyHolder target;

  @UiThread
  public EquipmentPhotoAdapter$MyHolder_ViewBinding(EquipmentPhotoAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.imgResultPhoto = Utils.findRequiredViewAsType(source, R.id.imgResultPhoto, "field 'imgResultPhoto'", ImageView.class);
    target.imgDeletePhoto = Utils.findRequiredViewAsType(source, R.id.imgDeletePhoto, "field 'imgDeletePhoto'", ImageView.class);
    // Drawables are resolved through the row view's context, so they use that context's resources;
    // the adapter later picks one of them by the photo's sync flag.
    Context context = source.getContext();
    target.imgDeletePhotoSync = ContextCompat.getDrawable(context, R.drawable.ic_delete_photo_sync);
    target.imgDeletePhotoNotSync = ContextCompat.getDrawable(context, R.drawable.ic_delete_photo_not_sync);
  }

  @Override
  public void unbind() {
    EquipmentPhotoAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two view fields are cleared here; the drawable fields keep their values after
    // unbind.
    target.imgResultPhoto = null;
    target.imgDeletePhoto = null;
  }
}
