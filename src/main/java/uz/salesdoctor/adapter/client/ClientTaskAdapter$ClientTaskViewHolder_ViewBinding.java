/*
 * Fills the views, colors and strings of a ClientTaskAdapter.ClientTaskViewHolder from its row
 * view and resources, and clears the view references again on unbind. The constructor runs on the
 * UI thread when the holder is created, before any bind. unbind may succeed only once, because the
 * stored target is reset to null and a second call throws.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import uz.salesdoctor.R;

public class ClientTaskAdapter$ClientTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null marks the bindings as already cleared.
   */
  private ClientTaskAdapter.ClientTaskViewHolder target;

  @UiThread
  public ClientTaskAdapter$ClientTaskViewHolder_ViewBinding(ClientTaskAdapter.ClientTaskViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails, naming the given field, when the id is missing from the row layout,
    // so every listed id must exist there.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.tvOperationType, "field 'stateTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'dateTv'", TextView.class);
    target.targetTv = Utils.findRequiredViewAsType(source, R.id.target_task, "field 'targetTv'", TextView.class);
    target.taskColor = Utils.findRequiredViewAsType(source, R.id.task_color_layout, "field 'taskColor'", CircleImageView.class);
    target.task = Utils.findRequiredView(source, R.id.layout_task, "field 'task'");
    // Colors and strings are resolved through the row view's own context and resources.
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
    ClientTaskAdapter.ClientTaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so that any repeated call reaches the exception above.
    this.target = null;

    // Only view references are nulled; the resolved colors and strings stay on the holder.
    target.viewStatus = null;
    target.stateTv = null;
    target.dateTv = null;
    target.targetTv = null;
    target.taskColor = null;
    target.task = null;
  }
}
