/*
 * Shows every Realm Task in a list, with open tasks (status 0) first, and shows a text view
 * instead when there are none. onCreate binds views, calls initRealm() and builds the adapter.
 * Each later onResume re-queries the tasks and refreshes the adapter. The isFirstOpen flag skips
 * the resume that directly follows creation. onDestroy closes the activity's realm and the shared
 * RealmController.
 */
package uz.salesdoctor.activity.task;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmResults;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.MainClientTaskAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;

public class TaskListActivity extends BaseActivity {

  @BindView(R.id.recycler_tasks_client) RecyclerView recyclerView;
  @BindView(R.id.no_tasks) TextView noTasks;

  @BindString(R.string.tasks) String tasks;

  MainClientTaskAdapter adapter;

  /**
   * True only between onCreate and the first onResume, so the tasks are not queried twice on
   * launch.
   */
  boolean isFirstOpen = false;

  protected @Override int getLayoutResourceId() {
    return R.layout.activity_task_list;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    initToolbarWithTitle(tasks);

    initRealm();

    initRecycler();

    isFirstOpen = true;
  }

  @Override protected void onResume() {
    super.onResume();

    // On later resumes the fresh list goes into the existing adapter, or a new adapter is built if
    // none exists yet.
    if (!isFirstOpen) {
      if (adapter != null) {
        ArrayList<Task> tasks = getTasksArray();
        noTasks.setVisibility(tasks.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.updateList(tasks);
      } else initRecycler();
    }

    // Cleared unconditionally, so every resume after the first one refreshes the list.
    isFirstOpen = false;
  }

  private void initRecycler() {
    ArrayList<Task> tasks = getTasksArray();

    if (tasks.size() == 0) {
      noTasks.setVisibility(View.VISIBLE);
    } else noTasks.setVisibility(View.GONE);

    recyclerView.setLayoutManager((new LinearLayoutManager(this)));
    // The adapter takes the activity's realm field, so initRealm() must run before this method.
    adapter = new MainClientTaskAdapter(this, tasks, realm);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(false);
  }

  /**
   * Orders the tasks so that those with status 0 come first, followed by the rest
   *
   * @return ArrayList of Tasks
   */
  private ArrayList<Task> getTasksArray() {
    RealmResults<Task> tasksObjects = realm.where(Task.class).findAll();

    ArrayList<Task> arrayList = new ArrayList<>();
    ArrayList<Task> done = new ArrayList<>();

    // Stable partition: for statuses [1, 0, 2, 0], the result holds the two status-0 tasks in
    // query order, then the status-1 and status-2 tasks in query order.
    for (int i = 0; i < tasksObjects.size(); i++) {
      if (tasksObjects.get(i).getStatus() == 0) {
        arrayList.add(tasksObjects.get(i));
      } else done.add(tasksObjects.get(i));
    }

    arrayList.addAll(done);
    return arrayList;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    // After finish(), the item still goes to the superclass handler.
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    // Checked so a null realm, or one already closed, is not closed again.
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }

    RealmController.with().closeRealm();
  }
}
