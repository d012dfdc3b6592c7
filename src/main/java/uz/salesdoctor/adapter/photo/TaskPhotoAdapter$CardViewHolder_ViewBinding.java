/*
 * Binds the task photo row holder. The constructor finds the image view and the progress bar in
 * the row by id and stores them on the holder; unbind clears both and throws if it is called a
 * second time.
 */
package uz.salesdoctor.adapter.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class TaskPhotoAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private TaskPhotoAdapter.CardViewHolder target;

  @UiThread
  public TaskPhotoAdapter$CardViewHolder_ViewBinding(TaskPhotoAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    // The field is named photo while the view id is imgResultPhoto; the description string names
    // the field in the error thrown when the view is missing.
    target.photo = Utils.findRequiredViewAsType(source, R.id.imgResultPhoto, "field 'photo'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TaskPhotoAdapter.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.progressBar = null;
  }
}
