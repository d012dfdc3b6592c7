/*
 * Shows defect orders from Realm as rows with client name, error state, time and discounted sum,
 * and lets the user open or delete each one. onBindViewHolder fills a row and attaches click
 * handlers that capture that row's Order. Tapping the row body opens one of two fix screens, and
 * tapping the delete view opens one of two confirmation dialogs. An ordinary order is deleted in a
 * manual transaction that returns its stock and rolls back the client's counters. A replacement is
 * deleted with its refund inside executeTransaction, and both paths call the listener afterward so
 * the owning screen reloads its list.
 */
package uz.salesdoctor.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.DefectOrderFixActivity;
import uz.salesdoctor.activity.DefectReplacementFixActivity;
import uz.salesdoctor.listener.DefectListAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.TimeUtils;

public class DefectOrderViewAdapter extends RealmRecyclerViewAdapter<Order, DefectOrderViewAdapter.CardViewHolder> {
    /**
     * Used for lookups and for both delete transactions, so it must stay open while rows are bound
     * or clicked.
     */
    private Realm realm;
    private Context context;
    /**
     * Told to reload the order or replacement list after a delete succeeds.
     */
    private DefectListAdapterListener listener;

    public DefectOrderViewAdapter(Context context, OrderedRealmCollection<Order> data, boolean autoUpdate, Realm realm, DefectListAdapterListener listener) {
        // autoUpdate goes to the Realm base adapter, which refreshes the rows on changes to the
        // collection when it is true.
        super(context, data, autoUpdate);
        this.context = context;
        this.realm = realm;
        this.listener = listener;

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_defect_order, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        final Order data = getItem(position);
        // A null item returns early, so the holder keeps whatever a previous bind set.
        if (data == null) return;

        // The client is looked up by "client_id" on every bind. A missing client or name gives an
        // empty label, so a recycled row does not keep another client's name.
        final Client dataClient = realm.where(Client.class).equalTo("client_id", data.getClientId()).findFirst();
        if (dataClient != null && dataClient.getName() != null) {
            holder.namePoint.setText(dataClient.getName());
        } else {
            holder.namePoint.setText("");
        }

        // Checks run in priority order: not-enough wins over not-available, which wins over
        // replacement. If none match, stateText is cleared.
        if (data.isOrderErrorNotEnough()) {
            holder.stateText.setText(context.getResources().getString(R.string.not_enough_goods));
        } else if (data.isOrderErrorNotAvailable()) {
            holder.stateText.setText(context.getResources().getString(R.string.not_available_goods));
        } else if (data.isOrderReplacementDefect()) {
            holder.stateText.setText(context.getResources().getString(R.string.defect_replacement));
        } else {
            holder.stateText.setText("");
        }


        holder.dateText.setText(TimeUtils.getHourOnly(data.getCreatedAt()));
        holder.sumOrder.setText(AndroidUtils.doubleToStr(data.getSumWithDiscount()));

        // The handler captures this bind's Order, which may have been deleted by the time of the
        // click, so isValid is checked before use.
        holder.delete.setOnClickListener(view -> {
            if (data != null && data.isValid()) {
                if (data.isOrderReplacementDefect()) {
                    // A replacement row is backed by the Refund with the order's refund id. If
                    // that record is gone, only a toast is shown.
                    Refund refund = realm.where(Refund.class).equalTo("id", data.getRefundId()).findFirst();
                    if (refund != null && refund.isValid()) {
                        showReplacementDeleteDialog(refund);
                    } else {
                        Toast.makeText(context, context.getString(R.string.exchange_not_found_or_deleted), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showOrderDeleteDialog(data);
                }
            } else {
                Toast.makeText(context, context.getString(R.string.order_not_found_or_deleted), Toast.LENGTH_SHORT).show();
            }
        });


        // Request code 100 goes with an ordinary order and 101 with a replacement. The replacement
        // path passes the refund id, not the order id.
        holder.itemInfo.setOnClickListener(view -> {
            if (data.isValid()) {
                if (data.isOrderReplacementDefect()) {
                    goToEditReplacementActivity(data.getRefundId(), 101);
                } else {
                    goToEditOrderActivity(data.getId(), 100);
                }
            } else {
                Toast.makeText(context, context.getString(R.string.order_not_found_or_deleted), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On yes, deletes the order and undoes its effect on the client, and unless it is a rejection,
     * its effect on store stock too. Any exception inside the yes handler cancels an open
     * transaction, leaving the order in place.
     */
    private void showOrderDeleteDialog(Order order) {
        String storeId = order.getStoreId();
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(context.getResources().getString(R.string.are_you_sure_order));
        alert.setMessage(context.getResources().getString(R.string.are_you_sure_order_message));
        alert.setCancelable(false).setPositiveButton(context.getResources().getString(R.string.lbl_yes), (dialog, id) -> {
            // The client is loaded through RealmController before the transaction begins.
            Client client = RealmController.with().getClient(order.getClientId());
            try {
                realm.beginTransaction();
                if (getData() != null) {
                    // When this is the client's only order (state 99 replacement records not counted), the
                    // client is reset to no order and state 0.
                    // The visited flag is cleared only when the client also has no photos.
                    if (realm.where(Order.class).equalTo("clientId", client.getClientId()).notEqualTo("state", 99).count() == 1) {
                        client.setIsHasOrder(false);
                        if (RealmController.with().getPhotosListSizeByClient(client.getClientId()) == 0) {
                            client.setIsVisited(false);
                        }
                        client.setCurrentState(0);
                    } else {
                        // Otherwise the client takes the state of the second-to-last of all its
                        // orders, state 99 included: with three orders, the one at index 1. With
                        // fewer than two orders the index is invalid and the catch sets state 0.
                        RealmResults<Order> clientOrders = realm.where(Order.class).equalTo("clientId", client.getClientId()).findAll();
                        try {
                            client.setCurrentState(clientOrders.get(clientOrders.size() - 2).getState());
                        } catch (Exception e) {
                            client.setCurrentState(0);
                            e.printStackTrace();
                        }
                    }
                }
                // The products are read before any delete because they are looked up by the
                // order's id.
                RealmList<OrderProducts> orderProducts = RealmController.with().getOrderProductsByOrderID(order.getId());
                // A rejected order is removed without returning stock or reducing the client's
                // daily totals.
                if (order.isOrderReject()) {
                    order.deleteFromRealm();
                    realm.copyToRealmOrUpdate(client);
                    realm.commitTransaction();
                    listener.updateOrderList();
                } else {

                    // Throwing here jumps to the catch, which cancels the transaction, so the
                    // client changes made above are discarded too.
                    if (storeId == null) {
                        throw new RuntimeException("Store id not found");
                    }

                    final Store store = RealmController.with().getStoreById(storeId);
                    if (store == null) {
                        throw new RuntimeException("Store is null");
                    }
                    RealmList<StoreProduct> updatedProducts = store.getProducts();

                    // return the ordered quantities to the store stock
                    for (OrderProducts item : orderProducts) {
                        for (StoreProduct pro : updatedProducts) {
                            if (item.getProductId().equals(pro.getProdId())) {
                                // Each store product with a matching id gets the ordered count
                                // added back: stock 5 and an ordered count of 3 gives 8.
                                pro.setStore(pro.getStore() + item.getTotalItems());
                                realm.copyToRealmOrUpdate(pro);
                            }
                        }

                    }
                    // Today's totals drop by this order's discounted sum and product count; a day
                    // total of 500 minus an order of 120 leaves 380.
                    client.setTodayTotalSumOfOrders(client.getTodayTotalSumOfOrders() - order.getSumWithDiscount());
                    client.setTodayTotalCountOfOrderedProducts(client.getTodayTotalCountOfOrderedProducts() - order.getTotalCountProducts());
                    realm.copyToRealmOrUpdate(client);
                    realm.commitTransaction();

                    // These run after commit, outside the transaction opened here, and the list is
                    // refreshed only if both return normally.
                    RealmController.with().clearOrderProductsByID(order);
                    RealmController.with().clearOrder(order);
                    listener.updateOrderList();
                }

            } catch (Exception e) {
                // The transaction is cancelled only when the failure came before commit. A failure
                // in the cleanup after commit keeps the committed changes and skips the list
                // refresh.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                e.printStackTrace();
            }
        })
                .setNegativeButton(context.getResources().getString(R.string.lbl_no), (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }


    /**
     * On yes, deletes a refund together with its replacement and all their products in one
     * transaction, and returns the replacement's quantities to its store. The list is refreshed
     * only when the transaction completes.
     */
    private void showReplacementDeleteDialog(Refund refund) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(context.getResources().getString(R.string.are_you_sure_repl));
        alert.setMessage(context.getResources().getString(R.string.are_you_sure_repl_message));
        alert.setCancelable(false).setPositiveButton(context.getResources().getString(R.string.lbl_yes), (dialog, id) -> {
            try {
            realm.executeTransaction(r -> {
                // The refund is read again by id inside the transaction so the deletes work on an
                // object from this transaction. If it is already gone, nothing is deleted and the
                // list is still refreshed.
                Refund storedRefund = r.where(Refund.class).equalTo("id", refund.getId()).findFirst();
                if (storedRefund != null) {
                    // Exceptions are rethrown, so executeTransaction cancels whatever was deleted
                    // before the failure.
                    try {
                        if (storedRefund.hasReplacement()) {
                            Store store = RealmController.with().getStoreById(storedRefund.getReplacement().getStoreId());

                            // If the replacement's store is not found, no stock is returned, but
                            // the replacement is still deleted.
                            if (store != null) {
                                RealmList<StoreProduct> updatedProducts = store.getProducts();

                                // return the replacement quantities to the store stock
                                for (OrderProducts item : storedRefund.getReplacement().getProducts()) {
                                    for (StoreProduct pro : updatedProducts) {
                                        if (item.getProductId().equals(pro.getProdId())) {
                                            pro.setStore(pro.getStore() + item.getTotalItems());
                                            realm.copyToRealmOrUpdate(pro);
                                        }
                                    }

                                }
                            }
                            // The products are deleted while the replacement that lists them still
                            // exists, before the replacement itself is removed.
                            if (storedRefund.getReplacement().hasProducts()) {
                                storedRefund.getReplacement().getProducts().deleteAllFromRealm();
                            }
                            storedRefund.getReplacement().deleteFromRealm();
                        }

                        if (storedRefund.hasProducts()) {
                            storedRefund.getProducts().deleteAllFromRealm();
                        }
                        // This also removes refund products whose "refund_id" matches the refund,
                        // including any not held in its list.
                        RealmResults<RefundProducts> refundProducts = realm.where(RefundProducts.class).equalTo("refund_id", storedRefund.getId()).findAll();
                        refundProducts.deleteAllFromRealm();
                        storedRefund.deleteFromRealm();

                    } catch (Exception err) {
                        throw new RuntimeException(err);
                    }
                }
            });

            // Skipped when the transaction throws, because the exception goes straight to the
            // catch.
            listener.updateReplacementList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        })
                .setNegativeButton(context.getResources().getString(R.string.lbl_no), (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Passes the order id under "orderID" and the defect type under "typeOfDefect". startActivity
     * is used, so no result returns here.
     */
    private void goToEditOrderActivity(int orderId, int defectType) {
        Intent intent = new Intent(context, DefectOrderFixActivity.class);
        intent.putExtra("orderID", orderId);
        intent.putExtra("typeOfDefect", defectType);
        context.startActivity(intent);
    }

    /**
     * Uses the same extra keys as the order screen, so "orderID" here carries a refund id.
     */
    private void goToEditReplacementActivity(int replacementId, int defectType) {
        Intent intent = new Intent(context, DefectReplacementFixActivity.class);
        intent.putExtra("orderID", replacementId);
        intent.putExtra("typeOfDefect", defectType);
        context.startActivity(intent);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from the row when the
     * holder is created.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOperationType)
        TextView stateText;
        @BindView(R.id.tvDate)
        TextView dateText;
        @BindView(R.id.tvSumOfOrder)
        TextView sumOrder;

        @BindView(R.id.itemParent)
        RelativeLayout itemInfo;
        @BindView(R.id.name_point_defect)
        TextView namePoint;
        @BindView(R.id.delete_defect)
        View delete;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
