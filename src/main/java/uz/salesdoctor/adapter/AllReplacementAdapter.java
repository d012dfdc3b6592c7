/*
 * Shows stored replacement refunds in a RecyclerView fed by a Realm collection, one row per Refund
 * with a sync icon, creation time and total sum. setupRefundItem binds each row and wires its
 * clicks. A tap opens a view or defect-fix screen, the edit icon opens the edit screen, and the
 * more button or a long press opens a popup with comment and delete actions. Both actions write
 * through the shared realm field. After a delete, the ListAdapterListener is told to refresh the
 * list, and the same listener supplies the focused view used to hide the keyboard.
 */
package uz.salesdoctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.DefectReplacementFixActivity;
import uz.salesdoctor.activity.replacement.EditReplacementFinishActivity;
import uz.salesdoctor.activity.replacement.EditReplacementStartActivity;
import uz.salesdoctor.activity.replacement.ReplacementViewActivity;
import uz.salesdoctor.listener.ListAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.utils.AndroidUtils;

/**
 * context is not declared here; it is inherited from RealmRecyclerViewAdapter, which receives it
 * in the super constructor.
 */
public class AllReplacementAdapter extends RealmRecyclerViewAdapter<Refund, AllReplacementAdapter.CardViewHolder> {

    ListAdapterListener listener;
    Realm realm;

    /**
     * autoUpdate is passed on to the Realm adapter, which uses it to decide whether changes to
     * data refresh the list by themselves. The realm field is used for the delete and comment
     * writes.
     */
    public AllReplacementAdapter(Context context, OrderedRealmCollection<Refund> data, boolean autoUpdate, Realm realm, ListAdapterListener listener) {
        super(context, data, autoUpdate);
        this.realm = realm;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_repl, viewGroup, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int i) {
        // getItem can return null, for example when the Realm collection is no longer valid. Such
        // a row is left unbound and keeps whatever it showed before.
        final Refund item = getItem(i);
        if (item != null)
            setupRefundItem(item, holder);
    }


    private void setupRefundItem(Refund refund, CardViewHolder holder) {

        // synced refunds can no longer be edited or deleted
        if (refund.isSync()) {
            holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_violet));
            holder.editOrder.setVisibility(View.GONE);
            holder.moreOptions.setVisibility(View.GONE);
        } else {
            if (refund.getReplacement() != null) {
                // A replacement marked as a defect gets the red cross. Other unsynced refunds,
                // with or without a replacement, get the single violet check.
                if (refund.getReplacement().isOrderReplacementDefect()) {
                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_close_red));
                } else {
                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_violet));
                }
                // Unsynced rows set both icons back to VISIBLE because a recycled holder may have
                // been hidden by a synced refund.
                holder.editOrder.setVisibility(View.VISIBLE);
                holder.moreOptions.setVisibility(View.VISIBLE);
            } else {
                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_violet));
                holder.editOrder.setVisibility(View.VISIBLE);
                holder.moreOptions.setVisibility(View.VISIBLE);

            }
        }
        // Only the time of day is shown; see setAtCreatedTime for the format and the fallback.
        holder.dateText.setText(setAtCreatedTime(refund.getCreatedAt()));
        holder.sumOrder.setText(AndroidUtils.doubleToStr(refund.getTotalSumOfOrder()));
        // The lambdas capture this refund, and the listeners are replaced on every bind, so a
        // recycled row never acts on its previous item.
        holder.moreOptions.setOnClickListener(view -> showMenu(view, refund));

        // A long press opens the same menu as the more button, anchored on it, but only for
        // unsynced refunds. It returns true in both cases, so the press is always consumed.
        holder.itemInfo.setOnLongClickListener(view -> {
            if (!refund.isSync()) {
                showMenu(holder.moreOptions, refund);
            }
            return true;
        });

        // Tapping also works for synced refunds. A defect replacement opens
        // DefectReplacementFixActivity, and every other refund, including one without a
        // replacement, opens ReplacementViewActivity.
        holder.itemInfo.setOnClickListener(view -> {
                    if (refund.getReplacement() != null) {
                        if (!refund.getReplacement().isOrderReplacementDefect()) {
                            goToRefundViewActivity(refund.getId());
                        } else {
                            goToEditReplActivity(refund.getId());
                        }
                    } else {
                        goToRefundViewActivity(refund.getId());
                    }
                }
        );


        // The edit icon is GONE for synced refunds, so this listener only fires for unsynced ones.
        holder.editOrder.setOnClickListener(view -> goToEditRefundActivity(refund.getId()));
    }

    /**
     * Formats the epoch milliseconds as 24-hour HH:mm in the device's default time zone; for
     * example, 0 gives 00:00 when that zone is UTC. Any formatting failure shows "xx" instead.
     */
    private String setAtCreatedTime(long long_created) {

        String timeText;
        try {
            String datePattern = "HH:mm";
            final SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
            timeText = sdf.format(new Date(long_created));
        } catch (Exception e) {
            timeText = "xx";
        }
        return timeText;
    }

    /**
     * ButterKnife.bind fills these fields through
     * AllReplacementAdapter$CardViewHolder_ViewBinding. They are package-private so that class can
     * assign them.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOnSuffix)
        TextView onText;

        @BindView(R.id.tvSumType)
        TextView sumType;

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


        public CardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the row's popup from popup_repl_menu. The PopupMenu supplies the menu and the item
     * listener, while MenuPopupHelper displays it so that setForceShowIcon can show the item
     * icons.
     */
    private void showMenu(View v, Refund refund) {

        PopupMenu popup = new PopupMenu(context, v);
        popup.inflate(R.menu.popup_repl_menu);
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.comment_popup:
                    dialogComment(refund);
                    return true;
                case R.id.delete_popup:
                    showAreYouSureDialogOrder(refund);
                    return true;
                default:
                    return false;
            }
        });


        // The cast relies on PopupMenu.getMenu() returning appcompat's internal MenuBuilder, which
        // is why the restricted-API lint warning is suppressed. Item clicks still reach the
        // listener above because the helper shows that same menu.
        @SuppressLint("RestrictedApi") MenuPopupHelper menuPopupHelper = new MenuPopupHelper(context, (MenuBuilder) popup.getMenu(), v);
        menuPopupHelper.setForceShowIcon(true);
        menuPopupHelper.show();
    }


    private void goToRefundViewActivity(int id) {

        Intent intent = new Intent(context, ReplacementViewActivity.class);
        intent.putExtra("refundID", id);
        context.startActivity(intent);
    }

    /**
     * The defect-fix screen receives the refund id under the extra name "orderID", not "refundID".
     */
    private void goToEditReplActivity(int id) {

        Intent intent = new Intent(context, DefectReplacementFixActivity.class);
        intent.putExtra("orderID", id);
        context.startActivity(intent);
    }

    private void goToEditReplOrderActivity(int orderId) {

        Intent intent = new Intent(context, EditReplacementFinishActivity.class);
        intent.putExtra("orderID", orderId);
        context.startActivity(intent);
    }

    private void goToEditRefundActivity(int orderId) {
        Intent intent = new Intent(context, EditReplacementStartActivity.class);
        intent.putExtra("refundID", orderId);
        intent.putExtra("refID", orderId);
        intent.putExtra("draftID", -1);
        context.startActivity(intent);
    }


    /**
     * Prompts for a comment in a dialog that only its buttons can close. OK trims the text and
     * saves it, so clearing the field stores an empty comment. Both buttons hide the keyboard.
     */
    private void dialogComment(Refund refund) {


        LayoutInflater li = LayoutInflater.from(context);
        // The view is inflated with no parent because the dialog supplies its own container.
        final View promptView = li.inflate(R.layout.dialog_comment, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog.Builder alertDialogBuilderUserInput = builder.setView(promptView);

        final EditText userInput1 = promptView.findViewById(R.id.userInputDialog);

        // An existing non-blank comment is prefilled, with the cursor placed after its last
        // character.
        if (refund.getComment() != null && !refund.getComment().trim().isEmpty()) {
            userInput1.setText(refund.getComment());
            userInput1.setSelection(refund.getComment().length());
        }

        alertDialogBuilderUserInput
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.lbl_ok), (dialog, i) -> {
                    hideSoftKeyboard();
                    String comment = userInput1.getText().toString().trim();

                    saveComment(refund, comment);
                })
                .setNegativeButton(context.getResources().getString(R.string.lbl_cancel),
                        (dialog, id) -> {
                            dialog.cancel();
                            hideSoftKeyboard();
                        });

        AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
        alertDialogAndroid.show();

    }


    /**
     * Asks for confirmation, then deletes the refund and everything attached to it in one Realm
     * transaction. Replaced stock is returned to the store before the replacement rows are
     * removed.
     */
    private void showAreYouSureDialogOrder(Refund refund) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.are_you_sure_repl));
        builder.setMessage(context.getResources().getString(R.string.are_you_sure_repl_message));

        builder.setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.lbl_yes), (dialog, id) ->
                        {
                            // executeTransaction runs synchronously and cancels the write if the
                            // block throws, so the stock changes and deletes commit together or
                            // not at all. The refund is looked up again by id inside the write.
                            realm.executeTransaction(realm -> {
                                Refund ref = realm.where(Refund.class).equalTo("id", refund.getId()).findFirst();

                                if (ref != null) {
                                    if (ref.hasReplacement()) {
                                        Store store = RealmController.with().getStoreById(ref.getReplacement().getStoreId());

                                        // return the replacement quantities to the store
                                        if (store != null) {
                                            RealmList<StoreProduct> storeProducts = store.getProducts();

                                            RealmList<OrderProducts> orderProducts = ref.getReplacement().getProducts();
                                            // Each replacement line adds its total items back to
                                            // every store product with the same product id. For
                                            // example, a store holding 10 of a product whose
                                            // replacement used 3 goes back to 13.
                                            for (OrderProducts orProd : orderProducts) {
                                                for (StoreProduct storeProduct : storeProducts) {
                                                    if (orProd.getProductId().equals(storeProduct.getProdId())) {
                                                        storeProduct.setStore(storeProduct.getStore() + orProd.getTotalItems());
                                                        realm.copyToRealmOrUpdate(storeProduct);
                                                    }
                                                }
                                            }
                                        }
                                        // Child rows are deleted before their parent, while the
                                        // parent is still valid to read them from.
                                        if (ref.getReplacement().hasProducts()) {
                                            ref.getReplacement().getProducts().deleteAllFromRealm();
                                        }
                                        ref.getReplacement().deleteFromRealm();
                                    }
                                    if (ref.hasProducts()) {
                                        ref.getProducts().deleteAllFromRealm();
                                    }
                                    // Removes every RefundProducts row whose refund_id matches,
                                    // whether or not it was in the refund's own product list.
                                    RealmResults<RefundProducts> refundProducts = realm.where(RefundProducts.class).equalTo("refund_id", ref.getId()).findAll();
                                    refundProducts.deleteAllFromRealm();
                                    // The refund itself goes last, after all reads of its
                                    // relations are done.
                                    ref.deleteFromRealm();
                                }
                            });
                            // This runs after executeTransaction has returned, so the listener
                            // rebuilds the list without the deleted refund.
                            listener.updateList();
                        }
                )
                .setNegativeButton(context.getResources().getString(R.string.lbl_no), (dialog, id) ->
                        dialog.cancel());
        AlertDialog alertDialogAndroid = builder.create();
        alertDialogAndroid.show();
    }



    // hiding keyboard
    public void hideSoftKeyboard() {


        // There is nothing to hide when the activity has no focused view. Otherwise, that view's
        // window token tells the input method which window's keyboard to close.
        if (listener.getCurrentFocusFromActivity() != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(listener.getCurrentFocusFromActivity().getWindowToken(), 0);
            }

        }
    }

    // сохранение комментария в базу
    private void saveComment(Refund refund, String comment) {
        try {
            // The refund comes from the adapter's Realm data, so its setter has to run between
            // beginTransaction and commitTransaction.
            realm.beginTransaction();
            refund.setComment(comment);
            realm.copyToRealmOrUpdate(refund);
            realm.commitTransaction();
        }catch (Exception e){
            // Errors are only printed to the log, and the user is not told that the comment was
            // not saved.
            e.printStackTrace();
        }

    }
}
