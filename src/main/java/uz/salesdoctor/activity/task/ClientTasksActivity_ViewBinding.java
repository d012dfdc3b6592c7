/*
 * Binds ClientTasksActivity's views and strings in the constructor, which does three things: it
 * looks up the recycler and empty-state text view in the source view, wires the add-task button to
 * target.addTask() through a debouncing click listener, and copies four string resources into the
 * activity's fields. unbind() may run only once after construction, and it clears the two view
 * fields and detaches the button listener.
 */
package uz.salesdoctor.activity.task;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class ClientTasksActivity_ViewBinding implements Unbinder {
  private ClientTasksActivity target;

  private View view7f0901cb;

  @UiThread
  public ClientTasksActivity_ViewBinding(ClientTasksActivity target) {
    // With no explicit source, views are searched in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientTasksActivity_ViewBinding(final ClientTasksActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tasks_client, "field 'recyclerView'", RecyclerView.class);
    target.noTasks = Utils.findRequiredViewAsType(source, R.id.no_tasks, "field 'noTasks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_add_task, "method 'addTask'");
    // Kept so unbind() can remove the click listener from the same button.
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addTask();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tasks = res.getString(R.string.tasks);
    target.emptyTarget = res.getString(R.string.empty_target);
    target.emptyDate = res.getString(R.string.empty_date);
    target.you = res.getString(R.string.you);
  }

  @Override
  public void unbind() {
    ClientTasksActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noTasks = null;

    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
  }
}
