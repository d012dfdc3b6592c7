/*
 * Shows locally stored oddments from a Realm collection as rows with a sync icon, a product count
 * and a creation time. Unsynced rows show an edit button and a popup menu for delete and comment,
 * while synced rows hide both. Taps and edits go to the listener with the oddment id. Delete and
 * comment write through the shared Realm inside transactions, and a delete then asks the listener
 * to refresh the list.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import uz.salesdoctor.listener.OddmentAdapterListener;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts;
import uz.salesdoctor.realmDatabase.objects.order.Order;

public class OddmentsAdapter extends RealmRecyclerViewAdapter<Oddment, OddmentsAdapter.CardViewHolder> {

    /**
     * Shared with the caller and used for every write here, so it must stay open while a dialog
     * can still fire.
     */
    Realm realm;
    Order currentOrder;
    OddmentAdapterListener listener;

    /**
     * With autoUpdate true, the base adapter redraws rows when the Realm collection changes.
     */
    public OddmentsAdapter(Context context, OrderedRealmCollection<Oddment> data, boolean autoUpdate, Realm realm, OddmentAdapterListener listener) {
        super(context, data, autoUpdate);
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_oddments, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        // A null item leaves the recycled holder showing whatever it last bound.
        Oddment currentOddment = getItem(position);
        if (currentOddment != null) {
            // Both branches set the icon and both visibilities, because a recycled holder may
            // still carry the other state.
            if (!currentOddment.isSync()) {
                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_yellow));
                holder.editOrder.setVisibility(View.VISIBLE);
                holder.moreOptions.setVisibility(View.VISIBLE);
            } else {
                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_yellow));
                holder.editOrder.setVisibility(View.GONE);
                holder.moreOptions.setVisibility(View.GONE);
            }
            // Formatting with "%s" turns the count into text, for example 12 becomes "12", so it
            // is never taken as a string resource id.
            holder.countOddmentsProducts.setText(String.format("%s", currentOddment.getTotalCountProducts()));
            holder.dateText.setText(setAtCreatedTime(currentOddment.getCreatedAt()));

            // Listeners are set again on each bind so they capture this row's oddment, not the one
            // a recycled holder showed before.
            holder.moreOptions.setOnClickListener(view -> showMenu(view, currentOddment));

            // A long press opens the menu, anchored on the options icon, only for unsynced rows,
            // but it always returns true and so consumes the press, which keeps the click below
            // from also firing.
            holder.itemInfo.setOnLongClickListener(view -> {
                if (!currentOddment.isSync()) {
                    showMenu(holder.moreOptions, currentOddment);
                }
                return true;
            });

            holder.editOrder.setOnClickListener(v -> {
                listener.gotoOddmentEdit(currentOddment.getId());
            });

            holder.itemInfo.setOnClickListener(v -> {
                listener.gotoOddmentView(currentOddment.getId());
            });
        }
    }

    /**
     * Formats epoch milliseconds as hour and minute in the default time zone, so 13:05 local time
     * shows as "13:05", and "xx" is returned if formatting throws.
     */
    private String setAtCreatedTime(long date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            return simpleDateFormat.format(new Date(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "xx";
    }

    /**
     * Delete leads to a confirmation dialog and comment leads to the comment editor, while any
     * other item id returns false and is left unhandled.
     */
    private void showMenu(View view, Oddment oddment) {

        PopupMenu popup = new PopupMenu(context, view);
        popup.inflate(R.menu.popup_oddments_menu);

        popup.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                case R.id.delete_popup:
                    showAreYouSureDialogOrder(oddment);
                    return true;
                case R.id.comment_popup:
                    dialogComment(oddment);
                    return true;
                default:
                    break;
            }

            return false;
        });

        // MenuPopupHelper is used so the menu icons are shown, and the cast relies on the popup's
        // menu being an appcompat MenuBuilder.
        MenuPopupHelper menuHelper = new MenuPopupHelper(context, (MenuBuilder) popup.getMenu(), view);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    /**
     * The dialog cannot be dismissed from outside, so only OK or Cancel closes it, and both also
     * hide the keyboard.
     */
    private void dialogComment(Oddment oddment) {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.dialog_comment, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);

        EditText userInput = promptsView.findViewById(R.id.userInputDialog);

        if (oddment.getComment() != null && !oddment.getComment().trim().isEmpty()) {
            userInput.setText(oddment.getComment());
            // Placing the selection at the text length puts the cursor after the existing comment.
            userInput.setSelection(oddment.getComment().length());
        }

        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.lbl_ok),
                        (dialog, id) -> {
                            hideSoftKeyboard();
                            // The input is trimmed before saving, so "  late  " is stored as
                            // "late" and blank input stores an empty comment.
                            String createdComment = userInput.getText().toString().trim();
                            saveComment(oddment, createdComment);

                        })
                .setNegativeButton(context.getResources().getString(R.string.lbl_cancel),
                        (dialog, id) -> {
                            dialog.cancel();
                            hideSoftKeyboard();
                        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * On Yes, the oddment's linked products, any OddmentProducts rows carrying its id, and finally
     * the oddment itself are deleted in one transaction.
     */
    private void showAreYouSureDialogOrder(Oddment oddment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.are_you_sure_oddments));
        builder.setMessage(context.getResources().getString(R.string.are_you_sure_oddments_message));
        builder.setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.lbl_yes),
                        (dialog, id) -> {
                            realm.beginTransaction();
                            try {
                                // Products are removed first, since the oddment object cannot be
                                // read after its own deleteFromRealm.
                                oddment.getProducts().deleteAllFromRealm();
                                // This also catches product rows that point to the oddment by id
                                // but are not in its linked list.
                                realm.where(OddmentProducts.class)
                                        .equalTo("oddmentId", oddment.getId())
                                        .findAll().deleteAllFromRealm();
                                oddment.deleteFromRealm();
                                realm.commitTransaction();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Cancelling on failure rolls back the partial deletes, so either
                                // all three steps apply or none do.
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                            }
                            // Runs whether the delete committed or was rolled back.
                            listener.updateList();
                        })
                .setNegativeButton(context.getResources().getString(R.string.lbl_no),
                        (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Does nothing when the listener's activity has no focused view, and otherwise hides the
     * keyboard from that view's window.
     */
    public void hideSoftKeyboard() {
        if (listener.getCurrentFocusFromActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(listener.getCurrentFocusFromActivity().getWindowToken(), 0);
        }
    }

    /**
     * The comment is set inside the transaction, and copyToRealmOrUpdate then writes the oddment
     * by its primary key.
     */
    private void saveComment(Oddment oddment, String createdComment) {
        realm.beginTransaction();
        oddment.setComment(createdComment);
        realm.copyToRealmOrUpdate(oddment);
        realm.commitTransaction();
    }

    /**
     * Stores the calendar's epoch milliseconds as currentOrder's shipment date within one
     * transaction.
     */
    private void setDate(Calendar date) {
        realm.beginTransaction();
        currentOrder.setShipmentDate(date.getTimeInMillis());
        realm.copyToRealmOrUpdate(currentOrder);
        realm.commitTransaction();
    }

    /**
     * Fields are package-private so ButterKnife's generated binding can assign them when bind runs
     * in the constructor.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSyncStatus)
        ImageView stateIcon;
        @BindView(R.id.tvDate)
        TextView dateText;
        @BindView(R.id.imgEditOrder)
        ImageView editOrder;
        @BindView(R.id.imgMoreOptions)
        View moreOptions;
        @BindView(R.id.itemParent)
        RelativeLayout itemInfo;
        @BindView(R.id.tvSumOfOrder)
        TextView countOddmentsProducts;
        @BindView(R.id.tvOperationType)
        TextView stateText;

        public CardViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
