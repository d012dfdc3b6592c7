/*
 * Lists tasks as rows, each with a checkbox for done status, a client name looked up in Realm, a
 * due date with an overdue, today or future label, the task text and a colour dot. Edits happen in
 * place. Toggling the checkbox or picking a swatch in the colour dialog writes the Task inside a
 * Realm transaction, sets its sync flag to false and calls notifyItemChanged so the row rebinds
 * from the new values. Tapping the row body opens TaskViewActivity for that task's id. The same
 * Realm instance serves the reads during binding and the writes from the listeners.
 */
package uz.salesdoctor.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.task.TaskViewActivity;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;

public class MainClientTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Task> tasks;
    private Realm realm;
    private Context context;

    /**
     * Reassigned on every bind, so after scrolling it holds the most recently bound row's holder,
     * not a particular one.
     */
    ClientTaskViewHolder viewHolder;

    public MainClientTaskAdapter(Context context, ArrayList<Task> tasks, Realm realm) {

        this.context = context;
        this.tasks = tasks;
        this.realm = realm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.row_user_task, viewGroup, false);
        return new ClientTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final Task task = tasks.get(position);

        viewHolder = (ClientTaskViewHolder) holder;

        if (task != null) {

            // The client name comes from a Realm lookup by "client_id". When nothing matches, the
            // text stays empty.
            viewHolder.clientName.setText("");
            if (task.getClientId() != null) {
                Client client = realm.where(Client.class)
                        .equalTo("client_id", task.getClientId())
                        .findFirst();

                if (client != null) {
                    if (client.getName() != null)
                        viewHolder.clientName.setText(client.getName());
                }
            }

            // The listener is removed before setChecked so that restoring a recycled row's state
            // does not fire the listener left from the row it showed before, which would write
            // that other task's status to Realm.
            viewHolder.checkbox.setOnCheckedChangeListener(null);

            // Status 0 means open; any other value shows the box checked and the cross-out line
            // visible.
            if (task.getStatus() == 0) {
                viewHolder.checkbox.setChecked(false);
                viewHolder.crossOut.setVisibility(View.GONE);
            } else {
                viewHolder.checkbox.setChecked(true);
                viewHolder.crossOut.setVisibility(View.VISIBLE);
            }

            // A due time of 0 counts as no date, and both the date and the state labels are
            // cleared.
            if (task.getDateDo() != 0) {
                viewHolder.dateTv.setText(getDateFromMillis(task.getDateDo()));

                // Both instants are formatted to day-month-year and parsed back, which drops the
                // time of day so the comparison is by calendar day in the device time zone. For
                // example, a task due at 18:00 viewed at 09:00 on the same day parses to the same
                // midnight, so compareTo returns 0 and the row gets the green today label.
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date date = sdf.parse(getDateFromMillis(task.getDateDo()));
                    Date nowDate = sdf.parse(getDateFromMillis(System.currentTimeMillis()));

                    if (date.compareTo(nowDate) < 0) {
                        viewHolder.stateTv.setTextColor(viewHolder.red);
                        viewHolder.stateTv.setText(viewHolder.overdueTask);
                    } else if (date.compareTo(nowDate) > 0) {
                        viewHolder.stateTv.setTextColor(viewHolder.blue);
                        viewHolder.stateTv.setText(viewHolder.futureTask);
                    } else {
                        viewHolder.stateTv.setTextColor(viewHolder.green);
                        viewHolder.stateTv.setText(viewHolder.todayTask);
                    }

                } catch (ParseException e) {
                    // Only the text is blanked; the label keeps the colour from any earlier bind
                    // of this recycled view.
                    viewHolder.stateTv.setText("");
                }

            } else {
                viewHolder.dateTv.setText("");
                viewHolder.stateTv.setText("");
            }

            if (task.getContent() != null) {
                viewHolder.targetTv.setText(task.getContent());
            } else {
                viewHolder.targetTv.setText("");
            }

            // The listener flips the stored status (0 becomes 1, any other value becomes 0) rather
            // than reading isChecked, and sets sync to false. After the transaction commits,
            // notifyItemChanged rebinds the row so the cross-out follows the new status. The
            // position is the one captured at this bind.
            viewHolder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                realm.executeTransaction(realm -> {

                    if (task.getStatus() == 0) {
                        task.setStatus(1);
                    } else {
                        task.setStatus(0);
                    }

                    task.setSync(false);
                    realm.copyToRealmOrUpdate(task);

                });

                notifyItemChanged(position);
            });

            // The stored colour is used as a drawable resource id, matching the R.color ids that
            // ColorClickListener writes; 0 falls back to transparent.
            if (task.getColor() != 0) {
                viewHolder.taskColor.setImageResource(task.getColor());
            } else {
                viewHolder.taskColor.setImageResource(R.color.transparent);
            }

            // The task and position come from this bind, while the view handed on is read from the
            // viewHolder field at the moment of the click.
            viewHolder.taskColor.setOnClickListener(view ->
                    showColorPickerDialog(context, viewHolder.taskColor, task, position));

            viewHolder.task.setOnClickListener(view -> goToClientTaskViewActivity(task.getId()));
        }

    }

    /**
     * Calendar.getInstance uses the device's default time zone, so day boundaries are local; the
     * output is a two-digit day, two-digit month and four-digit year joined by dashes, the same
     * pattern the parser in onBindViewHolder expects.
     */
    private String getDateFromMillis(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return DateFormat.format("dd-MM-yyyy", cal).toString();
    }

    /**
     * Inflates the five-swatch dialog and gives each swatch a ColorClickListener that carries its
     * colour resource id; gray stores R.color.transparent, which binds the same as having no
     * colour. The dialog has no buttons and is closed by the listener after a pick.
     */
    private void showColorPickerDialog(Context context, ImageView taskColor,
                                       final Task task, final int position) {

        View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null);
        ImageView gray = viewDialog.findViewById(R.id.gray);
        ImageView yellow = viewDialog.findViewById(R.id.yellow);
        ImageView blue = viewDialog.findViewById(R.id.blue);
        ImageView green = viewDialog.findViewById(R.id.green);
        ImageView red = viewDialog.findViewById(R.id.red);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(viewDialog);
        Dialog dialog = builder.create();

        gray.setOnClickListener(new ColorClickListener(R.color.transparent, dialog, task, taskColor, position));
        yellow.setOnClickListener(new ColorClickListener(R.color.yellow, dialog, task, taskColor, position));
        blue.setOnClickListener(new ColorClickListener(R.color.azure, dialog, task, taskColor, position));
        green.setOnClickListener(new ColorClickListener(R.color.green, dialog, task, taskColor, position));
        red.setOnClickListener(new ColorClickListener(R.color.red, dialog, task, taskColor, position));

        dialog.show();
    }

    /**
     * Sends only the task id, under the "taskID" extra key.
     */
    private void goToClientTaskViewActivity(String taskID) {

        Intent intent = new Intent(context, TaskViewActivity.class);
        intent.putExtra("taskID", taskID);
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Replaces the list reference and redraws every row without computing a diff.
     */
    public void updateList(ArrayList<Task> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    /**
     * Fields are package-visible because the ViewBinding class assigns them directly; the three
     * colour and three string fields style the overdue, today and future states.
     */
    public class ClientTaskViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.task_checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.tvOperationType)
        TextView stateTv;
        @BindView(R.id.tvDate)
        TextView dateTv;
        @BindView(R.id.target_task)
        TextView targetTv;
        @BindView(R.id.task_color_layout)
        CircleImageView taskColor;
        @BindView(R.id.layout_task)
        RelativeLayout task;
        @BindView(R.id.client_name)
        TextView clientName;
        @BindView(R.id.al_cross_out)
        View crossOut;

        @BindColor(R.color.colorPrimary)
        int green;
        @BindColor(R.color.colorRed)
        int red;
        @BindColor(R.color.colorBlueLight)
        int blue;

        @BindString(R.string.today_task)
        String todayTask;
        @BindString(R.string.overdue_task)
        String overdueTask;
        @BindString(R.string.future_task)
        String futureTask;


        public ClientTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one swatch's colour resource id together with the task and the row position it
     * updates.
     */
    private class ColorClickListener implements View.OnClickListener {

        private int color;
        private Dialog dialog;
        private Task task;
        private int position;
        private ImageView taskColor;

        public ColorClickListener(int color, Dialog dialog, Task task, ImageView taskColor, int position) {

            this.color = color;
            this.dialog = dialog;
            this.task = task;
            this.taskColor = taskColor;
            this.position = position;
        }

        @Override
        public void onClick(View view) {

            // The colour and the cleared sync flag are written in one transaction before the row
            // is refreshed, so the rebind reads the new colour.
            realm.executeTransaction(realm -> {
                task.setColor(color);
                task.setSync(false);
                realm.copyToRealmOrUpdate(task);
            });

            // The position was fixed when the row was bound and the dialog was opened.
            notifyItemChanged(position);

            dialog.cancel();
        }
    }

}
