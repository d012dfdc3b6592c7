package uz.salesdoctor.activity.task;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.angads25.toggle.widget.LabeledSwitch;

import uz.salesdoctor.R;

/**
 * Binds TaskViewActivity's views, click handlers, colours and strings; unbind() may run only once.
 */
public class TaskViewActivity_ViewBinding implements Unbinder {
  private TaskViewActivity target;

  private View viewDateDoValue;
  private View viewAddPhotoIm;
  private View viewSaveButton;
  private View viewBackButton;
  private View viewIvDeletePhoto;

  public TaskViewActivity_ViewBinding(TaskViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskViewActivity_ViewBinding(final TaskViewActivity target, View source) {
    this.target = target;

    View view;
    target.creatorValue = Utils.findRequiredViewAsType(source, R.id.creator_value, "field 'creatorValue'", TextView.class);
    target.executorValue = Utils.findRequiredViewAsType(source, R.id.executor_value, "field 'executorValue'", TextView.class);
    target.dateCreateValue = Utils.findRequiredViewAsType(source, R.id.date_create_value, "field 'dateCreateValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_do_value, "field 'dateDoValue' and method 'changeDateDo'");
    target.dateDoValue = Utils.castView(view, R.id.date_do_value, "field 'dateDoValue'", TextView.class);
    viewDateDoValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDateDo();
      }
    });
    target.taskResultStatusSwitch = Utils.findRequiredViewAsType(source, R.id.task_result_status_switch, "field 'taskResultStatusSwitch'", LabeledSwitch.class);
    target.tvResultValue = Utils.findRequiredViewAsType(source, R.id.task_result_note_text_view, "field 'tvResultValue'", TextView.class);
    target.editResult = Utils.findRequiredViewAsType(source, R.id.task_result_note_edit_text, "field 'editResult'", EditText.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", RelativeLayout.class);
    target.imgResultPhoto = Utils.findRequiredViewAsType(source, R.id.imgResultPhoto, "field 'imgResultPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_photo_im, "field 'imgAddPhoto' and method 'addPhoto'");
    target.imgAddPhoto = Utils.castView(view, R.id.add_photo_im, "field 'imgAddPhoto'", ImageView.class);
    viewAddPhotoIm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "field 'btnSave' and method 'saveTask'");
    target.btnSave = Utils.castView(view, R.id.save_button, "field 'btnSave'", Button.class);
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTask();
      }
    });
    target.targetValue = Utils.findRequiredViewAsType(source, R.id.target_value, "field 'targetValue'", TextView.class);
    target.clientValue = Utils.findRequiredViewAsType(source, R.id.client_value, "field 'clientValue'", TextView.class);
    target.recyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'recyclerPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_photo, "method 'deletePhoto'");
    viewIvDeletePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePhoto();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.red = ContextCompat.getColor(context, R.color.colorRed);
    target.green = ContextCompat.getColor(context, R.color.colorAccent);
    target.infoTask = res.getString(R.string.info_task);
    target.completed = res.getString(R.string.completed);
    target.notCompleted = res.getString(R.string.not_completed);
    target.notSpecified = res.getString(R.string.not_specified);
  }

  @Override
  public void unbind() {
    TaskViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creatorValue = null;
    target.executorValue = null;
    target.dateCreateValue = null;
    target.dateDoValue = null;
    target.taskResultStatusSwitch = null;
    target.tvResultValue = null;
    target.editResult = null;
    target.photoLayout = null;
    target.imgResultPhoto = null;
    target.imgAddPhoto = null;
    target.btnSave = null;
    target.targetValue = null;
    target.clientValue = null;
    target.recyclerPhoto = null;

    viewDateDoValue.setOnClickListener(null);
    viewDateDoValue = null;
    viewAddPhotoIm.setOnClickListener(null);
    viewAddPhotoIm = null;
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewIvDeletePhoto.setOnClickListener(null);
    viewIvDeletePhoto = null;
  }
}
