package uz.salesdoctor.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.task.AddTaskActivity;
import uz.salesdoctor.activity.task.ClientTasksActivity;
import uz.salesdoctor.activity.task.TaskListActivity;
import uz.salesdoctor.activity.task.TaskViewActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.stub.ServerRule;

/** The client's tasks from the card, a new task, completing one, all tasks; both uploaded by the next sync. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        ClientScreens.syncedAgent(server);
    }

    @Test
    public void addAndCompleteTasksOfTheClient() {
        ClientViewActivity card = ClientScreens.card("101");
        ClientScreens.click(card.findViewById(R.id.task_button));
        ClientTasksActivity tasks = ClientScreens.next(card, ClientTasksActivity.class);
        RecyclerView list = tasks.findViewById(R.id.recycler_tasks_client);
        assertEquals(1, ClientScreens.count(list));

        ClientScreens.click(tasks.findViewById(R.id.fab_add_task));
        AddTaskActivity add = ClientScreens.next(tasks, AddTaskActivity.class);
        ((EditText) add.findViewById(R.id.name_target)).setText("Поставить холодильник");
        ClientScreens.click(add.findViewById(R.id.choose_date_button));
        ClientScreens.click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ClientScreens.click(add.findViewById(R.id.save_task));
        ClientScreens.idle();
        Task added = RealmController.with().getRealm().where(Task.class).equalTo("content", "Поставить холодильник").findFirst();
        assertEquals("101", added.getClientId());
        assertEquals(0, added.getStatus());
        assertFalse(added.isSync());

        ClientScreens.click(ClientScreens.row(list, 0).findViewById(R.id.layout_task));
        TaskViewActivity view = ClientScreens.next(tasks, TaskViewActivity.class);
        String taskId = view.getIntent().getStringExtra("taskID");
        ((LabeledSwitch) view.findViewById(R.id.task_result_status_switch)).setOn(true);
        ClientScreens.click(view.findViewById(R.id.save_button));
        Task done = RealmController.with().getRealm().where(Task.class).equalTo("id", taskId).findFirst();
        assertEquals(1, done.getStatus());
        assertFalse(done.isSync());

        ClientSync.run();
        assertTrue(RealmController.with().getRealm().where(Task.class).equalTo("content", "Поставить холодильник").findFirst().isSync());
        TaskListActivity all = ClientScreens.launch(TaskListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class));
        assertEquals(2, ClientScreens.count(all.findViewById(R.id.recycler_tasks_client)));
    }

    /** Removing the result photo and leaving without saving keeps the stored photo and its file. */
    @Test
    public void resultPhotoStaysWhenItsRemovalIsNotSaved() throws Exception {
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "result.jpg");
        assertTrue(photo.createNewFile());
        RealmController.with().getRealm().executeTransaction(r ->
                r.where(Task.class).equalTo("id", "501").findFirst().setPhotoResult(photo.getPath()));
        TaskViewActivity view = ClientScreens.launch(TaskViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskViewActivity.class).putExtra("taskID", "501"));
        ClientScreens.click(view.findViewById(R.id.iv_delete_photo));
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        ClientScreens.click(view.findViewById(R.id.back_button));

        assertEquals(photo.getPath(), RealmController.with().getRealm().where(Task.class).equalTo("id", "501").findFirst().getPhotoOfResult());
        assertTrue(photo.exists());
    }

    /** A task due later reads as a future task; its colour tag is kept and sent again. */
    @Test
    public void taskStateAndColourTag() {
        ClientTasksActivity tasks = ClientScreens.launch(ClientTasksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientTasksActivity.class).putExtra("clientId", "101"));
        View row = ClientScreens.row(tasks.findViewById(R.id.recycler_tasks_client), 0);
        assertEquals(tasks.getString(R.string.future_task), ClientScreens.text(row, R.id.tvOperationType));

        ClientScreens.click(row.findViewById(R.id.task_color_layout));
        ClientScreens.click(ClientScreens.dialog().findViewById(R.id.red));
        Task task = RealmController.with().getRealm().where(Task.class).equalTo("id", "501").findFirst();
        assertEquals(R.color.red, task.getColor());
        assertFalse(task.isSync());
    }
}
