package uz.salesdoctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

/**
 * Binds PhotoViewActivity's photo, texts, progress and its close, delete and photo clicks.
 */
public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  private View viewImgPhotoView;
  private View viewDeleteOne;
  private View viewTopClose;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgPhotoView, "field 'photoView' and method 'photoClick'");
    target.photoView = Utils.castView(view, R.id.imgPhotoView, "field 'photoView'", ImageView.class);
    viewImgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoClick();
      }
    });
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'createdAt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_one, "field 'btnDelete' and method 'delete'");
    target.btnDelete = Utils.castView(view, R.id.delete_one, "field 'btnDelete'", Button.class);
    viewDeleteOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", FrameLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.typePhoto = Utils.findRequiredViewAsType(source, R.id.type_photo, "field 'typePhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_close, "method 'close'");
    viewTopClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.createdAt = null;
    target.btnDelete = null;
    target.progressBar = null;
    target.topLayout = null;
    target.bottomLayout = null;
    target.typePhoto = null;

    viewImgPhotoView.setOnClickListener(null);
    viewImgPhotoView = null;
    viewDeleteOne.setOnClickListener(null);
    viewDeleteOne = null;
    viewTopClose.setOnClickListener(null);
    viewTopClose = null;
  }
}
