/*
 * Lists saved orders from a Realm collection, showing each order's client name, creation time and
 * discounted sum, and lets the user open an order for editing or delete it after confirming. On
 * bind, the adapter reads the order at the position, looks up its client in the shared Realm and
 * sets two taps: the row body starts EditOrderActivity with the order id, and the delete view
 * opens a yes/no dialog. On yes, the client's flags are reset when this is its last order, the
 * order's products and then the order are removed through RealmController, and listener.updateList
 * lets the owner reload.
 */
package uz.salesdoctor.adapter.viewpager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.order.EditOrderActivity;
import uz.salesdoctor.listener.ListAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.utils.AndroidUtils;

public class SavedOrdersViewAdapter extends RealmRecyclerViewAdapter<Order, SavedOrdersViewAdapter.CardViewHolder> {

    /**
     * Used to build the confirmation dialog and start the edit screen, so it must be a context
     * that can show dialogs, such as an activity.
     */
    private Context context;
    private ListAdapterListener listener;
    /**
     * Supplied by the caller and used on the calling thread for client lookups during bind and for
     * the client write in the delete dialog. A Realm is confined to the thread it was opened on.
     */
    Realm realm;

    public SavedOrdersViewAdapter(Context context, OrderedRealmCollection<Order> data, boolean autoUpdate, Realm rm, ListAdapterListener listener) {
        super(context, data, autoUpdate);
        realm = rm;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_saved_order, viewGroup, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        Order order = getItem(position);

        // When getItem yields null, nothing on the holder is changed, so it keeps whatever a
        // previous bind put there.
        if (order != null) {
            // The client is looked up by client_id on every bind. If there is no client or no
            // name, namePoint is left empty.
            holder.namePoint.setText("");
            // findFirst returns null when no client has this id, which leaves the name blank.
            Client client = realm.where(Client.class).equalTo("client_id", order.getClientId()).findFirst();
            if (client != null) {
                if (client.getName() != null)
                    holder.namePoint.setText(client.getName());
            }
            holder.dateText.setText(setAtCreatedTime(order.getCreatedAt()));
            holder.sumOrder.setText(AndroidUtils.doubleToStr(order.getSumWithDiscount()));


            // Each bind replaces both listeners, so a recycled holder acts on the order it now
            // shows.
            holder.delete.setOnClickListener(v -> showAreYouSureDialogOrder(order));
            holder.itemInfo.setOnClickListener(v -> goToEditOrderActivity(order.getId()));
        }
    }

    /**
     * Formats epoch milliseconds as hour and minute in the device's default time zone, dropping
     * the date. For example, 3,600,000 ms shows "01:00" in UTC. Any exception yields "xx".
     */
    private String setAtCreatedTime(long ms) {
        SimpleDateFormat dateFormat;

        try {
            dateFormat = new SimpleDateFormat("HH:mm");
            Date date = new Date(ms);
            return dateFormat.format(date);
        } catch (Exception e) {
            return "xx";
        }

    }

    /**
     * Asks for confirmation before deleting an order. setCancelable(false) means the dialog closes
     * only through yes or no. Only yes changes data.
     */
    private void showAreYouSureDialogOrder(final Order bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.are_you_sure_draft));
        builder.setMessage(context.getResources().getString(R.string.are_you_sure_draft_message));
        builder.setCancelable(false).setPositiveButton(context.getResources().getString(R.string.lbl_yes), (dialog, id) -> {
            Client client = RealmController.with().getClient(bean.getClientId());
            RealmList<Order> bases = RealmController.with().getAllOrdersListByClientID(bean.getClientId());

            // If the client or its order list is missing, the client update is skipped but the
            // order is still deleted below.
            if (bases != null && client != null) {
                realm.beginTransaction();
                // A client whose only order is this one loses its has-order flag and gets state 0,
                // and is also marked unvisited when it has 0 photos. With 2 or more orders the
                // client is left unchanged.
                if (bases.size() == 1) {
                    client.setIsHasOrder(false);
                    if (RealmController.with().getPhotosListSizeByClient(client.getClientId()) == 0)
                        client.setIsVisited(false);
                    client.setCurrentState(0);
                }
                // Managed-object writes must happen inside a transaction, which is why the setters
                // above run after beginTransaction.
                realm.copyToRealmOrUpdate(client);
                realm.commitTransaction();
            }
            // The order's products are removed while the order still exists, then the order
            // itself.
            RealmController.with().clearOrderProductsByID(bean);
            RealmController.with().clearOrder(bean);
            // The adapter does not notify itself here; refreshing the list is left to the
            // listener.
            listener.updateList();
        }).setNegativeButton(context.getResources().getString(R.string.lbl_no), (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * The order id is passed under the extra key "orderID".
     */
    private void goToEditOrderActivity(int orderId) {
        Intent intent = new Intent(context, EditOrderActivity.class);
        intent.putExtra("orderID", orderId);
        context.startActivity(intent);
    }

    /**
     * Row holder whose package-visible fields are filled by ButterKnife through its ViewBinding
     * class when it is constructed.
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
