/*
 * Lists one client's tasks read from Realm, with open tasks ahead of the rest, and shows a
 * no-tasks label when there are none. The client ID arrives under the clientId extra and is passed
 * on under clientID when the add button opens AddTaskActivity. onCreate builds the adapter, and
 * onResume reloads the list from Realm each time the screen returns, so a task saved on the add
 * screen appears on coming back. The Realm instance is shared with the adapter and closed in
 * onDestroy.
 */
package uz.salesdoctor.activity.task;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.client.ClientTaskAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;

public class ClientTasksActivity extends BaseActivity {

    @BindView(R.id.recycler_tasks_client)
    RecyclerView recyclerView;

    @BindView(R.id.no_tasks)
    TextView noTasks;


    @BindString(R.string.empty_date)
    String emptyDate;

    @BindString(R.string.empty_target)
    String emptyTarget;

    @BindString(R.string.you)
    String you;

    @BindString(R.string.tasks)
    String tasks;

    ClientTaskAdapter adapter;

    Calendar calendar;

    /**
     * Set true in onCreate and false when the add screen is opened.
     */
    boolean isFirstOpen = false;
    /**
     * Due date in milliseconds, set by the date picker listener; 0 means none has been chosen.
     */
    long taskDateDo = 0;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_trade_point_tasks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(tasks);
        initRealm();
        // getExtras has no null check, so this screen must be started with extras; a missing
        // clientId leaves clientID null.
        clientID = getIntent().getExtras().getString("clientId");

        initRecycler();

        isFirstOpen = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first display queries Realm twice. Later
        // calls refresh the existing adapter instead of creating a new one.
        if (adapter != null) {
            ArrayList<Task> taskArray = getTasksArray();
            // The label and the list are updated together so the empty message matches the data.
            if (taskArray.size() == 0) {
                noTasks.setVisibility(View.VISIBLE);
            } else {
                noTasks.setVisibility(View.GONE);
            }
            adapter.updateList(taskArray);
        } else {
            initRecycler();
        }
    }

    private void initRecycler() {
        ArrayList<Task> taskArray = getTasksArray();
        if (taskArray.size() == 0) {
            noTasks.setVisibility(View.VISIBLE);
        } else {
            noTasks.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same Realm and client ID, so it works on the same data this screen
        // queries.
        adapter = new ClientTaskAdapter(this, taskArray, realm, clientID);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
    }

    // Open tasks (status 0) come first, followed by all others
    private ArrayList<Task> getTasksArray() {
        // For statuses 1, 0, 2, 0 in query order, the result is the two status-0 tasks followed by
        // the status-1 and status-2 tasks, with each group keeping query order.
        RealmResults<Task> results = realm.where(Task.class).equalTo("clientId", clientID).findAll();
        ArrayList<Task> activeTasks = new ArrayList<>();
        ArrayList<Task> doneTasks = new ArrayList<>();

        for (int i = 0; i < results.size(); i++) {
            if (!(results.get(i).getStatus() == 0)) {
                doneTasks.add(results.get(i));
            } else {
                activeTasks.add(results.get(i));
            }
        }
        // The list holds the Realm objects themselves, so it is usable only while realm is open.
        activeTasks.addAll(doneTasks);
        return activeTasks;
    }


    @OnClick(R.id.fab_add_task)
    public void addTask() {
        goToAddTaskActivity();
        isFirstOpen = false;
    }

    private void goToAddTaskActivity() {
        Intent intent = new Intent(this, AddTaskActivity.class);
        intent.putExtra("clientID", clientID);
        startActivity(intent);
    }

    /**
     * Opens a date picker at taskDateDo, or at today when it is unset. A minimum of one second
     * before now blocks past days, and the shared calendar is reset for the listener to edit.
     */
    private void showCalendar(long milliseconds, TextView date, Context context) {
        long time = (milliseconds == 0) ? System.currentTimeMillis() : milliseconds;
        Date d = new Date(time);
        calendar = Calendar.getInstance();
        calendar.setTime(d);
        DatePickerDialog dialog = new DatePickerDialog(
                context, new AddTaskDataPicker(date),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    private String getDateFromMillis(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);

        return DateFormat.format("dd MMMM yyyy", calendar).toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        // Closes this screen's Realm and then the controller's instance.
        RealmController.with().closeRealm();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button closes the list directly.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private class AddTaskDataPicker implements DatePickerDialog.OnDateSetListener {
        TextView dateText;

        private AddTaskDataPicker(TextView dateText) {
            this.dateText = dateText;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // The picked date replaces the calendar's year, month and day but keeps its time of
            // day, and the result becomes taskDateDo.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            taskDateDo = calendar.getTimeInMillis();
            dateText.setText(getDateFromMillis(taskDateDo));
        }
    }

    private class AddTaskTextWatcher implements TextWatcher {
        EditText editText;
        Task task;

        public AddTaskTextWatcher(EditText editText, Task task) {
            this.editText = editText;
            this.task = task;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the cursor at the end of the text before each change; the Task field is never
            // read.
            editText.setSelection(editText.getText().length());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
