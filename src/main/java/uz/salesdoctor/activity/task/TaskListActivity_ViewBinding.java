/*
 * Binds TaskListActivity's recycler and empty-state text view from the source view and copies the
 * tasks title string into its field. The one-argument constructor uses the window's decor view as
 * the source. unbind() may run only once, and a second call throws IllegalStateException. It
 * clears the two view fields but leaves the string.
 */
package uz.salesdoctor.activity.task;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class TaskListActivity_ViewBinding implements Unbinder {
  private TaskListActivity target;

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tasks_client, "field 'recyclerView'", RecyclerView.class);
    target.noTasks = Utils.findRequiredViewAsType(source, R.id.no_tasks, "field 'noTasks'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tasks = res.getString(R.string.tasks);
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noTasks = null;
  }
}
