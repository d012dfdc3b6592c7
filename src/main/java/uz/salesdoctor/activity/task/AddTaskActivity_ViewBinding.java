/*
 * Connects AddTaskActivity to its layout. The constructor finds each required view by ID and casts
 * it into the activity's fields. It also attaches debounced click listeners that call addPhoto,
 * deletePhoto and taskSave, and loads the four string resources. The three clickable views are
 * kept so unbind can detach their listeners and null every view field; unbind works once and
 * throws on a second call.
 */
package uz.salesdoctor.activity.task;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class AddTaskActivity_ViewBinding implements Unbinder {
  private AddTaskActivity target;

  private View view2131296352;

  private View view2131296804;

  private View view2131297222;

  public AddTaskActivity_ViewBinding(AddTaskActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, when the ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.add_photo_im, "field 'imgAddPhoto' and method 'addPhoto'");
    target.imgAddPhoto = Utils.castView(view, R.id.add_photo_im, "field 'imgAddPhoto'", ImageView.class);
    view2131296352 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive together, so a quick double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoto();
      }
    });
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", RelativeLayout.class);
    target.imgTaskPhoto = Utils.findRequiredViewAsType(source, R.id.imgResultPhoto, "field 'imgTaskPhoto'", ImageView.class);
    target.target = Utils.findRequiredViewAsType(source, R.id.name_target, "field 'target'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date_do_tv, "field 'tvDate'", TextView.class);
    target.btnChooseDate = Utils.findRequiredViewAsType(source, R.id.choose_date_button, "field 'btnChooseDate'", Button.class);
    view = Utils.findRequiredView(source, R.id.imgDeletePhoto, "method 'deletePhoto'");
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_task, "method 'taskSave'");
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskSave();
      }
    });

    // Strings are read from the source view's context resources.
    Resources res = source.getContext().getResources();
    target.emptyTarget = res.getString(R.string.empty_target);
    target.emptyDate = res.getString(R.string.empty_date);
    target.you = res.getString(R.string.you);
    target.addTask = res.getString(R.string.add_task);
  }

  @Override
  public void unbind() {
    AddTaskActivity target = this.target;
    // target doubles as the bound flag; nulling it first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAddPhoto = null;
    target.photoLayout = null;
    target.imgTaskPhoto = null;
    target.target = null;
    target.tvDate = null;
    target.btnChooseDate = null;

    // Removing the listeners stops the views from holding the activity through them.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
  }
}
