/*
 * Connects a MainClientTaskAdapter.ClientTaskViewHolder to its row layout. The constructor finds
 * each view field of the holder by id in the row view and resolves the three due-state colours and
 * three due-state labels from resources, and unbind releases the view references. ButterKnife.bind
 * in the holder's constructor leads to this constructor.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import uz.salesdoctor.R;

public class MainClientTaskAdapter$ClientTaskViewHolder_ViewBinding implements Unbinder {
  private MainClientTaskAdapter.ClientTaskViewHolder target;

  @UiThread
  public MainClientTaskAdapter$ClientTaskViewHolder_ViewBinding(
      MainClientTaskAdapter.ClientTaskViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the layout or
    // the view has another type, so the layout and the holder fields must stay in step; the
    // cross-out is taken as a plain View, so any view type fits.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.task_checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.tvOperationType, "field 'stateTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'dateTv'", TextView.class);
    target.targetTv = Utils.findRequiredViewAsType(source, R.id.target_task, "field 'targetTv'", TextView.class);
    target.taskColor = Utils.findRequiredViewAsType(source, R.id.task_color_layout, "field 'taskColor'", CircleImageView.class);
    target.task = Utils.findRequiredViewAsType(source, R.id.layout_task, "field 'task'", RelativeLayout.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'clientName'", TextView.class);
    target.crossOut = Utils.findRequiredView(source, R.id.al_cross_out, "field 'crossOut'");

    // Colours and label strings are read once for each holder here, so binding a row needs no
    // further resource lookups.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.red = ContextCompat.getColor(context, R.color.colorRed);
    target.blue = ContextCompat.getColor(context, R.color.colorBlueLight);
    target.todayTask = res.getString(R.string.today_task);
    target.overdueTask = res.getString(R.string.overdue_task);
    target.futureTask = res.getString(R.string.future_task);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainClientTaskAdapter.ClientTaskViewHolder target = this.target;
    // Calling unbind a second time on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the colour ints and label strings stay on the holder.
    target.checkbox = null;
    target.stateTv = null;
    target.dateTv = null;
    target.targetTv = null;
    target.taskColor = null;
    target.task = null;
    target.clientName = null;
    target.crossOut = null;
  }
}
