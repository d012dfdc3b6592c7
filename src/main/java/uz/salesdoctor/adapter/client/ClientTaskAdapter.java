/*
 * Shows a client's tasks in a RecyclerView, labelling each with its date, whether that day is
 * before, equal to or after today, its content and a chosen color. Tapping the color circle opens
 * a five-swatch dialog. There a ColorClickListener writes the color into Realm, marks the task
 * unsynced and redraws that row. Tapping the row opens TaskViewActivity with the task id.
 * updateList swaps the backing list and redraws every row.
 */
package uz.salesdoctor.adapter.client;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import uz.salesdoctor.realmDatabase.objects.tasks.Task;

public class ClientTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Task> tasks;
    private Context context;
    /**
     * Used for the color write transactions; it must be open whenever a swatch is tapped.
     */
    private Realm realm;
    private String clientID;
    /**
     * Overwritten on every bind, so it holds whichever holder was bound last.
     */
    ClientTaskViewHolder viewHolder;


    public ClientTaskAdapter(Context context, ArrayList<Task> tasks, Realm realm, String clientID) {
        this.context = context;
        this.tasks = tasks;
        this.realm = realm;
        this.clientID = clientID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClientTaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_task_client, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Task task = tasks.get(position);
        viewHolder = (ClientTaskViewHolder) holder;

        if (task != null){
            // A date of 0 counts as no date, and both the date and state labels are blanked.
            if (task.getDateDo() != 0){
                viewHolder.dateTv.setText(getDateFromMillis(task.getDateDo()));
                try {
                    // Both the task date and now are reduced to day precision by formatting and
                    // parsing back, so time of day is ignored: a task at 09:00 checked at 18:00
                    // the same day compares equal and gets the green today label.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date date = sdf.parse(getDateFromMillis(task.getDateDo()));
                    Date currentDate = sdf.parse(getDateFromMillis(System.currentTimeMillis()));
                    // An earlier day gives the red overdue label; a later day gives the blue
                    // future label.
                    if (date.compareTo(currentDate) < 0) {
                        viewHolder.stateTv.setTextColor(viewHolder.red);
                        viewHolder.stateTv.setText(viewHolder.overdueTask);
                    } else if (date.compareTo(currentDate) > 0){
                        viewHolder.stateTv.setTextColor(viewHolder.blue);
                        viewHolder.stateTv.setText(viewHolder.futureTask);
                    } else {
                        viewHolder.stateTv.setTextColor(viewHolder.green);
                        viewHolder.stateTv.setText(viewHolder.todayTask);
                    }
                } catch (ParseException e) {
                    // On a parse failure only the state label is blanked; the date text set above
                    // stays.
                    viewHolder.stateTv.setText("");
                }
            } else {
                viewHolder.dateTv.setText("");
                viewHolder.stateTv.setText("");
            }
            if (task.getContent()!= null) {
                viewHolder.targetTv.setText(task.getContent());
            } else {
                viewHolder.targetTv.setText("");
            }
            // A color of 0 means none was chosen and falls back to the transparent resource.
            if (task.getColor() != 0) {
                viewHolder.taskColor.setImageResource(task.getColor());
            } else {
                viewHolder.taskColor.setImageResource(R.color.transparent);
            }
            viewHolder.taskColor.setOnClickListener(v -> showColorPickerDialog(context, viewHolder.taskColor, task, position));
            viewHolder.task.setOnClickListener(v -> goToClientTaskViewActivity(task.getId()));

            if (task.isSync()){
                task.getConfirmed();
            } else {
                task.getStatus();
            }

            // The status strip gets the new-task background on every bind with a non-null task.
            viewHolder.viewStatus.setBackgroundResource(R.color.colorTaskStatusNew);
        }
    }

    /**
     * Formats the millis in the device's default time zone as day-month-year; onBindViewHolder
     * parses this text back with the same pattern, so the two patterns must stay identical.
     */
    private String getDateFromMillis(long dateToConvert) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateToConvert);
        return DateFormat.format("dd-MM-yyyy", calendar).toString();
    }

    /**
     * Each swatch gets its own listener carrying a color resource id; gray maps to transparent and
     * blue to azure.
     */
    private void showColorPickerDialog(Context context, ImageView taskColor, Task task, int position) {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_color_picker, null);
        ImageView gray = dialogView.findViewById(R.id.gray);
        ImageView yellow = dialogView.findViewById(R.id.yellow);
        ImageView blue = dialogView.findViewById(R.id.blue);
        ImageView green = dialogView.findViewById(R.id.green);
        ImageView red = dialogView.findViewById(R.id.red);


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(dialogView);
        // The dialog is created before the listeners so each one can cancel it after saving.
        final AlertDialog alertDialog = alertDialogBuilder.create();
        gray.setOnClickListener(new ColorClickListener(R.color.transparent, alertDialog, task, taskColor, position));
        yellow.setOnClickListener(new ColorClickListener(R.color.yellow, alertDialog, task, taskColor, position));
        blue.setOnClickListener(new ColorClickListener(R.color.azure, alertDialog, task, taskColor, position));
        green.setOnClickListener(new ColorClickListener(R.color.green, alertDialog, task, taskColor, position));
        red.setOnClickListener(new ColorClickListener(R.color.red, alertDialog, task, taskColor, position));
        alertDialog.show();
    }

    private void goToClientTaskViewActivity(String taskId){
        Intent intent = new Intent(context, TaskViewActivity.class);
        // The receiving activity must read the id under this same "taskID" key.
        intent.putExtra("taskID", taskId);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters here there is no null check, so the list must never be null.
        return tasks.size();
    }

    /**
     * Replaces the reference without copying the list, then redraws all rows.
     */
    public void updateList(ArrayList<Task> list){
        tasks = list;
        notifyDataSetChanged();
    }

    /**
     * Its annotated fields are filled by ButterKnife.bind in the constructor, before the holder is
     * first bound.
     */
    public class ClientTaskViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.view_status)
        View viewStatus;

        @BindView(R.id.layout_task)
        View task;

        @BindView(R.id.tvOperationType)
        TextView stateTv;

        @BindView(R.id.tvDate)
        TextView dateTv;

        @BindView(R.id.target_task)
        TextView targetTv;

        @BindView(R.id.task_color_layout)
        CircleImageView taskColor;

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

        public ClientTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the color resource id itself as the task's color, which onBindViewHolder later passes
     * to setImageResource.
     */
    private class ColorClickListener implements View.OnClickListener {

        private int color;
        private Dialog dialog;
        private Task task;
        private ImageView taskColor;
        private int position;

        public ColorClickListener(int color, Dialog dialog, Task task, ImageView taskColor, int position) {
            this.color = color;
            this.dialog = dialog;
            this.task = task;
            this.taskColor = taskColor;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Sets the color, clears the sync flag so the task counts as changed locally, and
            // writes it back by primary key in one transaction.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    task.setColor(color);
                    task.setSync(false);
                    realm.copyToRealmOrUpdate(task);
                }
            });
            // Redraws only the row at the position captured when the dialog opened, then closes
            // the dialog.
            notifyItemChanged(position);
            dialog.cancel();
        }
    }
}
