/*
 * Loads an order and its note from Realm, fills the form from intent extras, and lets the user
 * pick the shipment and consignment dates in dialogs and an order note from a list. Both date
 * dialogs reassign the calendar field before use and share it with the DateSetListener classes
 * through getCalendar and setCalendar. Save wraps a PostOrder in an UpdateOrder and sends it as
 * JSON with the stored token. An accepted reply is written into the Realm order and closes the
 * screen, while any other outcome keeps the form open with an error dialog.
 */
package uz.salesdoctor.activity.order;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderNote;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.PostOrder;
import uz.salesdoctor.retrofit.responces.ResUpdateOrder;
import uz.salesdoctor.retrofit.responces.UpdateOrder;
import uz.salesdoctor.utils.ConstantUtils;
import uz.salesdoctor.utils.NetworkUtils;
import uz.salesdoctor.utils.TimeUtils;

/**
 * Edits the comment, shipment date, consignment flag and date, and order note of an order. The
 * change is sent to the server first and copied into Realm only when the server accepts it.
 */
public class UpdateOrderActivity extends BaseActivity {

    @BindString(R.string.update_order)
    String title;

    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.shippingDate)
    EditText etShippingDate;
    @BindView(R.id.etConsignmentDate)
    EditText etConsignmentDate;
    @BindView(R.id.checkConsignment)
    CheckBox checkConsignment;
    @BindView(R.id.orderName)
    EditText orderName;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    @BindView(R.id.transparentProgress)
    View transparentProggressBar;

    /**
     * Realm id of the order, taken from EXTRA_ID and 0 when the extra is absent; the note dialog
     * also uses it for its lookup.
     */
    private Integer id;
    /**
     * Dates are in epoch millis, with 0 meaning unset; the dialogs replace them and save reads
     * them.
     */
    Long shippingDate;
    Long consignmentDate;
    /**
     * Managed Realm order matched by id; it is changed only after the server accepts the update.
     */
    Order currentOrder;

    private Call<ResUpdateOrder> callUpdateOrder;

    /**
     * One Calendar is shared by both date dialogs and the DateSetListener classes, and whichever
     * dialog opened last sets its value.
     */
    private Calendar calendar;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_update_order;
    }

    /**
     * Note id sent on save; it starts from the intent and changes when a note is checked in the
     * note dialog.
     */
    int orderNoteId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(title);
        initRealm();

        id = getIntent().getIntExtra(ConstantUtils.EXTRA_ID, 0);
        currentOrder = realm.where(Order.class).equalTo("id", id)
                .findFirst();
        // The server-side order id is kept final for the save lambda and is separate from the
        // Realm id above.
        final String orderId = getIntent().getStringExtra(ConstantUtils.EXTRA_ORDER_ID);

        shippingDate = getIntent().getLongExtra(ConstantUtils.EXTRA_SHIPPING_DATE, 0);
        consignmentDate = getIntent().getLongExtra(ConstantUtils.EXTRA_CONSIGNMENT_DATE, 0);
        Boolean isCheckConsignment = getIntent().getBooleanExtra(ConstantUtils.EXTRA_CONSIGNMENT, false);
        orderNoteId = getIntent().getIntExtra(ConstantUtils.EXTRA_ORDER_NOTE_ID, 0);

        etComment.setText(getIntent().getStringExtra(ConstantUtils.EXTRA_COMMENT));

        // An unset shipment date shows the choose_date prompt, while an unset consignment date
        // leaves that field as the layout defines it.
        if (shippingDate != 0) {
            etShippingDate.setText(TimeUtils.getShortDateViaCompareNow(shippingDate));
        } else {
            etShippingDate.setText(R.string.choose_date);
        }

        checkConsignment.setChecked(isCheckConsignment);

        if (consignmentDate != 0) {
            etConsignmentDate.setText(TimeUtils.getShortDateViaCompareNow(consignmentDate));
        }

        // The lambdas read the fields at click time, so a dialog reopens on the last accepted date
        // rather than the one from the intent.
        etShippingDate.setOnClickListener((View.OnClickListener) view -> showCalendarShipment(UpdateOrderActivity.this,shippingDate));
        etConsignmentDate.setOnClickListener((View.OnClickListener) view -> showCalendarConsignation(UpdateOrderActivity.this,consignmentDate));

        OrderNote orderNote = realm.where(OrderNote.class)
                .equalTo("id", orderNoteId)
                .findFirst();
        // A note id with no matching row leaves the name field as the layout defines it.
        if (orderNote != null) {
            orderName.setText(orderNote.getName());
        }

        orderName.setOnClickListener(view -> openOrderNoteDialog());

        buttonSave.setOnClickListener(view -> {
            // Swapping the button for the progress overlay keeps save from being tapped again
            // while the request is pending; each reply path below swaps them back.
            transparentProggressBar.setVisibility(View.VISIBLE);
            buttonSave.setVisibility(View.GONE);

            UpdateOrder updateOrder = new UpdateOrder();
            updateOrder.setOrderId(orderId);

            PostOrder postOrder = new PostOrder();
            final String comment = etComment.getText().toString();
            final Boolean isConsignation = checkConsignment.isChecked();

            postOrder.setComment(comment);
            postOrder.setConsignation(isConsignation);
            // The note id goes out as text, which is "0" when no note was chosen.
            postOrder.setOrderNoteId(String.valueOf(orderNoteId));

            // Zero dates skip their setters, so an unset date is never written into the payload
            // object.
            if (consignmentDate != 0) {
                postOrder.setConsignationDate(consignmentDate);
            }

            if (shippingDate != 0) {
                postOrder.setShipmentDate(shippingDate);
            }
            updateOrder.setPost(postOrder);

            Gson gson = new Gson();
            String json = gson.toJson(updateOrder);
            RequestBody body = RequestBody.create(MediaType.parse
                    ("application/json; charset=utf-8"), json);

            // The base URL and token are read from preferences at save time.
            callUpdateOrder = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .syncOrderUpdate(preferencesManager.getToken(), body);

            callUpdateOrder.enqueue(new Callback<ResUpdateOrder>() {
                @Override
                public void onResponse(Call<ResUpdateOrder> call, Response<ResUpdateOrder> response) {
                    // Acceptance needs an HTTP success code, a body, and a status equal to
                    // STATUS_OPEN_EDITOR. Any other case shows the server's message, or "code
                    // message" such as "500 Internal Server Error" when there is no body.
                    if (!response.isSuccessful() || response.body() == null
                            || !ConstantUtils.STATUS_OPEN_EDITOR.equals(response.body().getStatus())) {
                        transparentProggressBar.setVisibility(View.GONE);
                        buttonSave.setVisibility(View.VISIBLE);
                        showErrorDialog(UpdateOrderActivity.this, response.body() != null
                                ? response.body().getMessage() : response.code() + " " + response.message());
                        return;
                    }
                    // The local record is written only after the server accepts the update. Unlike the
                    // payload, it always gets both dates, including 0 for unset ones.
                    realm.beginTransaction();
                    currentOrder.setShipmentDate(shippingDate);
                    currentOrder.setComment(comment);
                    currentOrder.setConsignation(isConsignation);
                    currentOrder.setConsignationDate(consignmentDate);
                    currentOrder.setOrderNoteId(orderNoteId);
                    realm.copyToRealmOrUpdate(currentOrder);
                    realm.commitTransaction();

                    transparentProggressBar.setVisibility(View.GONE);
                    buttonSave.setVisibility(View.VISIBLE);

                    // The success toast shows the server's message before the screen closes.
                    Toast.makeText(getBaseContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFailure(Call<ResUpdateOrder> call, Throwable t) {
                    transparentProggressBar.setVisibility(View.GONE);
                    buttonSave.setVisibility(View.VISIBLE);
                    // With a network available the exception text is shown; without one, the
                    // connection error string is shown.
                    if (NetworkUtils.isNetworkAvailable(UpdateOrderActivity.this)) {
                        showErrorDialog(UpdateOrderActivity.this, t.toString());
                    } else {
                        showErrorDialog(UpdateOrderActivity.this, getString(R.string.error_internet_connection_dialog2));
                    }
                }
            });
        });
    }

    /**
     * Opens the shipment date dialog on the given millis, or on today when the value is 0. Moving
     * the picker writes the date into calendar and keeps its time of day. OK accepts the date only
     * when its local day is today or later, and otherwise keeps the dialog open with an error
     * toast. The parameter shadows the field, which OK assigns through this.
     */
    private void showCalendarShipment(Context context,Long shippingDate) {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_date_picker, null);
        final DatePicker datePicker = dialogView.findViewById(R.id.datePicker);
        final TextView ok = dialogView.findViewById(R.id.ok);
        final TextView title = dialogView.findViewById(R.id.title);
        final TextView cancel = dialogView.findViewById(R.id.cancel);
        title.setText(R.string.shipping_date);
        calendar = Calendar.getInstance();
        if (shippingDate!=0){
            Date date = new Date(shippingDate);
            calendar.setTime(date);
        }
        // The init listener runs on each change, so calendar holds the picker's current date when
        // OK is pressed.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), (datePicker1, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        });

        final AlertDialog.Builder dateDialogBuilder = new AlertDialog.Builder(context);
        dateDialogBuilder.setView(dialogView);
        final AlertDialog dateDialog = dateDialogBuilder.create();
        dateDialog.show();

        // Dividing local millis by 86,400,000 gives whole local days since the epoch, so any time
        // today passes the check.
        ok.setOnClickListener(v -> {
            if (calendar == null) calendar = Calendar.getInstance();
            // Compare whole days: the chosen date must not be before today
            long now = System.currentTimeMillis();
            long picked = calendar.getTimeInMillis();
            TimeZone zone = calendar.getTimeZone();
            // With an offset of +5 hours (18,000,000 ms), 20:00 UTC on one day is 01:00 local on
            // the next, so adding the offset before dividing puts it in the next local day, as the
            // picker shows it.
            if ((now + zone.getOffset(now))/1000/60/60/24 <= (picked + zone.getOffset(picked))/1000/60/60/24) {
                etShippingDate.setText(TimeUtils.getShortDateViaCompareNow(calendar.getTimeInMillis()));
                this.shippingDate = calendar.getTimeInMillis();
                dateDialog.dismiss();
            } else {
                Toast.makeText(this, getString(R.string.error_save_date), Toast.LENGTH_LONG).show();
            }
        });

        cancel.setOnClickListener(v -> dateDialog.dismiss());
    }

    /**
     * Works like the shipment dialog but for the consignment date; when none is set, the picker
     * opens on the millis from TimeUtils.getStartOfNextWeek instead of today.
     */
    private void showCalendarConsignation(Context context, Long consignmentDate) {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_date_picker, null);
        final DatePicker datePicker = dialogView.findViewById(R.id.datePicker);
        final TextView ok = dialogView.findViewById(R.id.ok);
        final TextView title = dialogView.findViewById(R.id.title);
        final TextView cancel = dialogView.findViewById(R.id.cancel);
        title.setText(R.string.consignment_date);
        calendar = Calendar.getInstance();
        if (consignmentDate!=0){
            Date date = new Date(consignmentDate);
            calendar.setTime(date);
        }else {
            Date date = new Date(TimeUtils.getStartOfNextWeek());
            calendar.setTime(date);
        }
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), (datePicker1, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        });

        final AlertDialog.Builder dateDialogBuilder = new AlertDialog.Builder(context);
        dateDialogBuilder.setView(dialogView);
        final AlertDialog dateDialog = dateDialogBuilder.create();
        dateDialog.show();

        ok.setOnClickListener(v -> {
            // Both values are whole local days since the epoch, computed the same way as in the
            // shipment dialog.
            TimeZone zone = calendar.getTimeZone();
            long todayMiliseconds = (System.currentTimeMillis() + zone.getOffset(System.currentTimeMillis()))/1000/60/60/24;
            long calendarMiliseconds = (calendar.getTimeInMillis() + zone.getOffset(calendar.getTimeInMillis()))/1000/60/60/24;
            if (calendar == null) calendar = Calendar.getInstance();
            if (todayMiliseconds <=  calendarMiliseconds) {
                etConsignmentDate.setText(TimeUtils.getShortDateViaCompareNow(calendar.getTimeInMillis()));
                this.consignmentDate = calendar.getTimeInMillis();
                dateDialog.dismiss();
            } else {
                Toast.makeText(this, getString(R.string.error_save_date), Toast.LENGTH_LONG).show();
            }
        });

        cancel.setOnClickListener(v -> dateDialog.dismiss());
    }

    /**
     * Lists every OrderNote name in a multi-choice dialog, with the order's saved note checked.
     * Checking any item makes it the chosen note, shows its name and closes the dialog. Unchecking
     * changes nothing, and both buttons just close the dialog.
     */
    public void openOrderNoteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.choose_order_note));

        RealmResults<OrderNote> notes = realm.where(OrderNote.class)
                .findAll();

        // notes is a live Realm result that the arrays and the lambda index by position, so names
        // and ids stay aligned.
        int numberOfNotes = notes.size(), index;
        String[] contentsNote = new String[numberOfNotes];
        for (int i = 0; i < notes.size(); i++) {
            OrderNote note = notes.get(i);
            contentsNote[i] = note.getName();
        }

        boolean[] checkedNumInt = new boolean[numberOfNotes];

        // The check mark uses the note id stored on the order fetched through RealmController, not
        // orderNoteId, so a note chosen but not yet saved is not shown as checked.
        int currentNoteId = RealmController.with().getOrderByID(id).getOrderNoteId();

        // The loop stops at the first match, so at most one item starts checked, and none is
        // checked when nothing matches.
        for (index = 0; index < notes.size(); index++) {
            OrderNote note = notes.get(index);
            if (note.getId() == currentNoteId) {
                checkedNumInt[index] = true;
                break;
            }
        }

        builder.setMultiChoiceItems(contentsNote, checkedNumInt, (dialog, which, isChecked) -> {
            if (isChecked) {
                orderNoteId = notes.get(which).getId();
                orderName.setText(notes.get(which).getName());
                dialog.cancel();
            }
        });
        builder.setPositiveButton(getString(R.string.lbl_ok), (dialog, id) -> dialog.cancel());
        builder.setNegativeButton(getString(R.string.lbl_cancel),
                (dialog, id) -> dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows message in a cancelable dialog titled with the app name and a single OK button. The
     * button colour is set after show because AlertDialog creates its buttons only then.
     */
    final void showErrorDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(true)
                .setPositiveButton(context.getText(R.string.ok), (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * These accessors let the DateSetListener classes in this package read and replace the shared
     * calendar.
     */
    Calendar getCalendar() {
        return calendar;
    }

    void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }
}
