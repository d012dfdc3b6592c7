/*
 * Shows an order's payments inside the edit dialog, each row with its amount, currency name, sync
 * check mark and a delete icon. Tapping the icon removes that payment from Realm at once and calls
 * paymentUpdateList. That lets the dialog recompute the remaining balance and refresh this list.
 */
package uz.salesdoctor.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.PaymentDialogListener;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.utils.PreferencesManager;

public class OrderPaymentDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private PaymentDialogListener listener;
  private LayoutInflater layoutInflater;
  private OrderPaymentViewHolder viewHolder;
  private Order order;
  protected PreferencesManager preferencesManager;
  private RealmList<Payment> payments;
  private Realm realm;
  private SpinnerCategoryItem selectedPriceType = null;


  public OrderPaymentDialogAdapter(Context context, RealmList<Payment> payments, Order order,
                                   Realm realm, PaymentDialogListener listener) {
    this.context = context;
    this.order = order;
    this.payments = payments;
    this.listener = listener;
    this.realm = realm;
    layoutInflater = LayoutInflater.from(context);
    preferencesManager = new PreferencesManager(context);

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = layoutInflater.inflate(R.layout.item_payment_order_dialog, parent, false);
    return new OrderPaymentViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final Payment payment = payments.get(position);
    viewHolder = (OrderPaymentViewHolder) holder;

    // The amount uses Double.toString, so 1500 appears as 1500.0, unlike the outer list's
    // formatter.
    viewHolder.balance.setText(payment.getAmount().toString());

    viewHolder.priceType.setText(payment.getName());

    // Same rule as the outer list: the icon shows for an unsynced order, or for a synced one when
    // the payment is unsynced and the preferences type is "1" or "2".
    if (order.isSync()) {
      if ((!payment.isSync() && preferencesManager.getType().equals("1"))
              || (!payment.isSync() && preferencesManager.getType().equals("2"))) {
        viewHolder.editPayment.setVisibility(View.VISIBLE);
      } else {
        viewHolder.editPayment.setVisibility(View.GONE);
      }
    } else {
      viewHolder.editPayment.setVisibility(View.VISIBLE);
    }
    if (payment.isSync()) {
      viewHolder.imgSyncStatus.setImageDrawable
              (context.getResources().getDrawable(R.drawable.ic_done_all_green));
    } else {
      viewHolder.imgSyncStatus.setImageDrawable
              (context.getResources().getDrawable(R.drawable.ic_done_green));
    }
    // In this list the edit icon deletes directly, with no menu or confirmation.
    viewHolder.editPayment.setOnClickListener(v -> {
      deletePaymentData(payment);
    });
  }

  @Override
  public int getItemCount() {
    return payments.size();
  }

  /**
   * Replaces the backing list and redraws every row.
   */
  public void updateList(RealmList<Payment> payments) {
    this.payments = payments;
    notifyDataSetChanged();

  }

  private void deletePaymentData(Payment payment) {

    // The delete runs in a write transaction. The callback then lets the dialog recompute totals,
    // and the dialog in turn notifies this adapter.
    realm.executeTransaction(realm -> payment.deleteFromRealm());

    listener.paymentUpdateList();
  }

  public class OrderPaymentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.priceType)
    TextView priceType;
    @BindView(R.id.editPayment)
    ImageView editPayment;
    @BindView(R.id.imgSyncStatus)
    ImageView imgSyncStatus;

    public OrderPaymentViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

    }
  }
}
