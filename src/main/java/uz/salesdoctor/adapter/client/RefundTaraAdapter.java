/*
 * Shows one client's returned-tara records as RecyclerView rows over a live Realm collection. Each
 * row shows the sync icon, the total product count and the creation time. Navigation and list
 * refresh go through a TaraViewAdapterListener. Unsynced rows offer a popup whose only action is
 * delete. A delete subtracts the record's counts from the client's tara balances, removes the
 * record and its products in one Realm transaction, and then calls updateList.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import java.util.Date;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.TaraViewAdapterListener;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientTara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts;

public class RefundTaraAdapter extends RealmRecyclerViewAdapter<Tara, RefundTaraAdapter.CardViewHolder> {
    /**
     * Realm used for the delete transaction; it must be open on the UI thread when Yes is pressed.
     */
    Realm realm;
    TaraViewAdapterListener listener;
    /**
     * Client whose tara balances are reduced when a record is deleted.
     */
    String clientId;

    /**
     * data and autoUpdate go to RealmRecyclerViewAdapter, which supplies getItem and the context
     * field.
     */
    public RefundTaraAdapter(Context context, OrderedRealmCollection<Tara> data, boolean autoUpdate, String client_id, Realm realm, TaraViewAdapterListener listener) {
        super(context, data, autoUpdate);
        this.clientId = client_id;
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_refund_tara, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // Null items are skipped, leaving the recycled holder's previous content.
        final Tara tara = getItem(position);
        if (tara != null) {
            // All state and listeners are reset on every bind because holders are recycled.
            // Unsynced records get edit and menu visible; synced ones have both hidden.
            if (!tara.isSync()) {
                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_refund_tara));
                holder.editOrder.setVisibility(View.VISIBLE);
                holder.moreOptions.setVisibility(View.VISIBLE);
            } else {
                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_refund_tara));
                holder.editOrder.setVisibility(View.GONE);
                holder.moreOptions.setVisibility(View.GONE);
            }
            // The total count is shown via its default string form.
            holder.countOddmentsProducts.setText(String.format("%s", tara.getTotalCountProducts()));
            holder.dateText.setText(setAtCreatedTime(tara.getCreatedAt()));

            holder.moreOptions.setOnClickListener(v -> showMenu(v, tara));
            // Consumes the long press even for synced records, so no click follows; the menu is
            // anchored to the options view.
            holder.itemInfo.setOnLongClickListener(v -> {
                if (!tara.isSync()) {
                    showMenu(holder.moreOptions, tara);
                }
                return true;
            });
            holder.editOrder.setOnClickListener(v -> listener.gotoRefundTaraEdit(tara.getId()));
            holder.itemInfo.setOnClickListener(v -> listener.gotoRefundTaraView(tara.getId()));
        }
    }

    /**
     * Formats epoch milliseconds as HH:mm in the default time zone; on any exception it prints the
     * trace and returns "xx".
     */
    private String setAtCreatedTime(long createdAt) {
        String time;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date dateFromEpoch = new Date(createdAt);
            time = sdf.format(dateFromEpoch);
        } catch (Exception e) {
            e.printStackTrace();
            time = "xx";
        }
        return time;
    }


    /**
     * Popup with icons forced on; the delete item opens the confirmation, and other ids return
     * false.
     */
    private void showMenu(View v, Tara tara) {
        PopupMenu popup = new PopupMenu(context, v);
        popup.inflate(R.menu.popup_refund_tara_menu);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.delete_popup:
                    showAreYouSureDialogOrder(tara);
                    return true;
            }
            return false;
        });
        MenuPopupHelper menuHelper = new MenuPopupHelper(context, (MenuBuilder) popup.getMenu(), v);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    private void showAreYouSureDialogOrder(final Tara tara) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getResources().getString(R.string.are_you_sure_refund_tara));
        alertDialog.setMessage(context.getResources().getString(R.string.are_you_sure_refund_tara_message));

        alertDialog.setCancelable(false).setPositiveButton(context.getResources().getString(R.string.lbl_yes), (dialog, which) -> {
            realm.beginTransaction();
            try {
                // If no client matches, the loop below throws. The exception is printed, the
                // transaction cancelled, and nothing is deleted.
                Client client = realm.where(Client.class).equalTo("client_id", clientId).findFirst();
                // Give the returned tara counts back to the client's balance
                for (TaraProducts taraProducts : tara.getProducts()) {
                    // Only the first ClientTara with the same tara id is changed; a product with
                    // no matching balance changes nothing.
                    for (ClientTara clientTara : client.getTara()) {
                        if (clientTara.getTaraId().equals(taraProducts.getTaraId())) {
                            // Example: a balance of 10 and a returned product count of 3 leave 7.
                            clientTara.setCount(clientTara.getCount() - taraProducts.getCount());
                            break;
                        }
                    }
                }
                // Products are removed before the record itself, which must still be live for
                // getProducts and getId to work.
                tara.getProducts().deleteAllFromRealm();
                realm.where(TaraProducts.class).equalTo("taraOrderId", tara.getId()).findAll().deleteAllFromRealm();
                tara.deleteFromRealm();
                // Runs after the balance loop so the adjusted client counts are part of the same
                // commit.
                realm.copyToRealmOrUpdate(client);
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                if (realm.isInTransaction()) realm.cancelTransaction();
            }
            // Runs whether or not the delete committed, so the list always reloads.
            listener.updateList();
        }).setNegativeButton(context.getResources().getString(R.string.lbl_no), (dialog, which) -> dialog.cancel());
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Hides the keyboard for the view the listener reports as focused; does nothing when no view
     * has focus.
     */
    public void hideSoftKeyboard() {
        if (listener.getCurrentFocusFromActivity() != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(
                    listener.getCurrentFocusFromActivity().getWindowToken(),
                    0);
        }
    }

    /**
     * Row views for one tara record, filled by ButterKnife.bind in the constructor.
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

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
