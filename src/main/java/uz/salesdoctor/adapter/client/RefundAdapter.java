/*
 * Shows stored refunds as RecyclerView rows backed by a live Realm collection. onBindViewHolder
 * passes each non-null refund to setupRefundItem, which sets the sync icon, the creation time and
 * the total. It also wires clicks to the view and edit screens and, for unsynced refunds only, to
 * a popup menu. From the menu, comments are saved and refunds deleted through the shared Realm
 * inside write transactions, and after a delete the hosting activity is asked to reload its list.
 * A date picker listener can also write a shipment date onto currentOrder.
 */
package uz.salesdoctor.adapter.client;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.refund.AllRefundsViewActivity;
import uz.salesdoctor.activity.refund.EditRefundActivity;
import uz.salesdoctor.activity.refund.RefundViewActivity;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.callback.RefundReplacementOddmentsCallback;

public class RefundAdapter extends RealmRecyclerViewAdapter<Refund, RefundAdapter.CardViewHolder> {
    /**
     * Hosting screen: it starts the view and edit screens, owns the dialogs, and receives
     * updateRecycler after a delete.
     */
    AllRefundsViewActivity activity;
    /**
     * Realm instance used for every write here; it must be open and on the calling thread when a
     * dialog button runs.
     */
    private Realm realm;
    /**
     * Created on the first picked date and reused afterwards, so the time of day stays whatever it
     * was when it was created.
     */
    private Calendar date;
    RefundReplacementOddmentsCallback callback;

    /**
     * Order whose shipment date setDate writes.
     */
    private Order currentOrder;
    /**
     * Listener for a DatePickerDialog: it stores the picked year, month (0-based) and day in date
     * and saves the date only if it is not before today.
     */
    DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
            if (date == null) {
                date = Calendar.getInstance();
            }
            date.set(Calendar.YEAR, i);
            date.set(Calendar.MONTH, i1);
            date.set(Calendar.DAY_OF_MONTH, i2);
            // Compare whole days only: the chosen day must not be before today
            long epoch1 = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
            // Both values are days since the epoch, so day boundaries fall at UTC midnight.
            // Example: if today is day 19000, a pick on day 19000 or later is saved, and a pick on
            // day 18999 shows the error toast.
            long epoch2 = date.getTimeInMillis() / 1000 / 60 / 60 / 24;
            if (epoch1 <= epoch2) {
                setDate(date);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.error_save_date), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * data and autoUpdate go to RealmRecyclerViewAdapter, which supplies getItem, the item count
     * and the context field used below.
     */
    public RefundAdapter(Context context, OrderedRealmCollection<Refund> data, boolean autoUpdate, Realm realm, AllRefundsViewActivity activity, RefundReplacementOddmentsCallback callback) {
        super(context, data, autoUpdate);
        this.realm = realm;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_refund_repl, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // getItem can return null; such a row is left with whatever the recycled holder last
        // showed.
        final Refund refund = getItem(position);
        if (refund != null) {
            setupRefundItem(refund, holder);
        }
    }

    /**
     * Every visual state and listener is set again on each bind, because holders are recycled and
     * must not keep the previous refund's state or captured object. Unsynced refunds get the
     * single-check icon with edit and menu visible; synced ones get the double-check icon with
     * both hidden.
     */
    private void setupRefundItem(final Refund refund, CardViewHolder holder) {
        if (!refund.isSync()) {
            holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_orange));
            holder.editOrder.setVisibility(View.VISIBLE);
            holder.moreOptions.setVisibility(View.VISIBLE);
        } else {
            holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_orange));
            holder.editOrder.setVisibility(View.GONE);
            holder.moreOptions.setVisibility(View.GONE);
        }
        // Only the hour and minute of creation are shown, not the day.
        holder.dateText.setText(setAtCreatedTime(refund.getCreatedAt()));
        holder.sumOrder.setText(AndroidUtils.doubleToStr(refund.getTotalSumOfOrder()));

        holder.moreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v, refund);
            }
        });

        // Returns true even for synced refunds, so the long press is consumed and no click follows
        // it; the menu is anchored to the options icon, not the row.
        holder.itemInfo.setOnLongClickListener(v -> {
            if (!refund.isSync()) {
                showMenu(holder.moreOptions, refund);
            }
            return true;
        });
        holder.itemInfo.setOnClickListener(v -> goToRefundViewActivity(refund.getId()));
        holder.editOrder.setOnClickListener(v -> goToEditRefundActivity(refund.getId()));
    }

    /**
     * Formats epoch milliseconds as HH:mm in the default time zone, returning "xx" if formatting
     * throws. Example: a value exactly one hour past a local midnight gives "01:00".
     */
    private String setAtCreatedTime(long createdAt) {
        String time;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date dateFromEpoch = new Date(createdAt);
            time = sdf.format(dateFromEpoch);
        } catch (Exception e) {
            time = "xx";
        }
        return time;
    }


    /**
     * Shows the refund popup menu with icons forced on; the comment item opens the comment dialog,
     * the delete item opens the confirmation, and any other item is left unhandled (returns
     * false).
     */
    private void showMenu(View v, Refund refund) {
        PopupMenu popup = new PopupMenu(context, v);
        popup.inflate(R.menu.popup_refund_menu);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.comment_popup:
                        dialogComment(refund);
                        return true;
                    case R.id.delete_popup:
                        showAreYouSureDialogOrder(refund);
                        return true;
                }
                return false;
            }
        });
        // MenuPopupHelper is used because it can force menu icons to show; the cast relies on
        // appcompat PopupMenu backing its menu with a MenuBuilder.
        MenuPopupHelper menuHelper = new MenuPopupHelper(context, (MenuBuilder) popup.getMenu(), v);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }


    /**
     * The receiving screen gets the refund's id under the "refundID" extra.
     */
    private void goToRefundViewActivity(int refundID) {
        Intent intent = new Intent(activity, RefundViewActivity.class);
        intent.putExtra("refundID", refundID);
        activity.startActivity(intent);
    }

    /**
     * Same "refundID" extra as the view screen, but opens the edit screen.
     */
    private void goToEditRefundActivity(int refundID) {
        Intent intent = new Intent(activity, EditRefundActivity.class);
        intent.putExtra("refundID", refundID);
        activity.startActivity(intent);
    }

    /**
     * Non-cancelable comment dialog, so only OK or Cancel closes it; OK saves the trimmed text,
     * and both buttons hide the soft keyboard.
     */
    private void dialogComment(final Refund refund) {
        View promptView = LayoutInflater.from(activity).inflate(R.layout.dialog_comment, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setView(promptView);

        final EditText InputDialogEditText = promptView.findViewById(R.id.userInputDialog);
        if (refund.getComment() != null) {
            // A blank or whitespace-only comment is not prefilled, so the field starts empty;
            // otherwise the cursor is placed after the text.
            if (!refund.getComment().trim().isEmpty()) {
                InputDialogEditText.setText(refund.getComment());
                InputDialogEditText.setSelection(refund.getComment().length());
            }
        }
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.lbl_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                AndroidUtils.hideSoftKeyboard(activity);
                                // Trimming means input of only spaces is saved as an empty
                                // comment.
                                String comment = InputDialogEditText.getText().toString().trim();
                                saveComment(refund, comment);
                            }
                        })

                .setNegativeButton(context.getResources().getString(R.string.lbl_cancel),
                        (dialog, id) -> {
                            dialog.cancel();
                            AndroidUtils.hideSoftKeyboard(activity);
                        });


        AlertDialog alertD = alertDialogBuilder.create();
        alertD.show();
    }

    /**
     * Yes deletes the refund and its product rows in one transaction, then reloads the list; No
     * only closes the dialog.
     */
    private void showAreYouSureDialogOrder(final Refund refund) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(context.getResources().getString(R.string.are_you_sure_refund));
        alertDialog.setMessage(context.getResources().getString(R.string.are_you_sure_refund_message));

        alertDialog.setCancelable(false).setPositiveButton(context.getResources().getString(R.string.lbl_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Order matters: the refund must still be live while its products list and id are
                // read, so it is deleted last. The second query also removes RefundProducts rows
                // that carry this refund_id but are not in the linked list.
                realm.beginTransaction();
                try {
                    refund.getProducts().deleteAllFromRealm();
                    realm.where(RefundProducts.class).equalTo("refund_id", refund.getId()).findAll().deleteAllFromRealm();
                    refund.deleteFromRealm();
                    realm.commitTransaction();
                } catch (Exception ignored) {
                    // Only cancels when a transaction is still open, in case the exception came
                    // after the commit finished.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }
                // The list is reloaded whether or not the delete succeeded; exceptions cancel the
                // transaction.
                activity.updateRecycler();
            }
        }).setNegativeButton(context.getResources().getString(R.string.lbl_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Writes the new comment on the refund within a Realm write transaction on the calling thread.
     */
    private void saveComment(Refund refund, String comment) {
        realm.beginTransaction();
        refund.setComment(comment);
        realm.copyToRealmOrUpdate(refund);
        realm.commitTransaction();
    }

    /**
     * Stores the picked date as epoch milliseconds in currentOrder's shipment date within one
     * transaction.
     */
    private void setDate(Calendar date) {
        realm.beginTransaction();
        currentOrder.setShipmentDate(date.getTimeInMillis());
        realm.copyToRealmOrUpdate(currentOrder);
        realm.commitTransaction();
    }

    /**
     * Row views for one refund, filled by ButterKnife.bind from the row layout ids in the
     * constructor.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSyncStatus)
        ImageView stateIcon;

        @BindView(R.id.tvDate)
        TextView dateText;

        @BindView(R.id.tvSumOfOrder)
        TextView sumOrder;

        @BindView(R.id.imgEditOrder)
        ImageView editOrder;

        @BindView(R.id.imgMoreOptions)
        ImageView moreOptions;

        @BindView(R.id.itemParent)
        RelativeLayout itemInfo;

        @BindView(R.id.tvOnSuffix)
        TextView onText;

        @BindView(R.id.tvSumType)
        TextView sumType;

        public CardViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read; it fills every field, and a missing id makes it
            // throw.
            ButterKnife.bind(this, itemView);
        }
    }

}
