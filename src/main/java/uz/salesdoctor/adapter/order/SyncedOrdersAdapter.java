/*
 * Shows synced orders as a scrolling list: String items become date headers, SyncedOrders items
 * become order cards, and a null last item becomes a spinning progress row while more data is
 * expected. getItemViewType chooses the type, onCreateViewHolder inflates one layout per type, and
 * onBindViewHolder fills headers and cards while leaving the progress row unbound. Tapping a card
 * serializes that order with Gson and opens OneSyncedOrderInfoActivity with the JSON under the
 * "order" extra. updateList swaps in a whole new list and redraws every row.
 */
package uz.salesdoctor.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.order.OneSyncedOrderInfoActivity;
import uz.salesdoctor.adapter.viewholder.CategoryViewHolder;
import uz.salesdoctor.retrofit.responces.ordersSynced.SyncedOrders;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.TimeUtils;

public class SyncedOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; DATE also doubles as the layout for any item that matches no type.
     */
    private final int DATE = 0;
    private final int ORDER = 1;
    private final int PROGRESS = 2;

    /**
     * Held by reference; updateList replaces it, and a null final entry is what produces the
     * progress row.
     */
    private ArrayList<Object> items;
    /**
     * Used only to start the detail activity when a card is tapped.
     */
    private Context context;

    public SyncedOrdersAdapter(Context context, ArrayList<Object> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ORDER:
                View v1 = inflater.inflate(R.layout.row_synced_order, parent, false);
                viewHolder = new SyncedOrdersViewHolder(v1);
                break;

            case PROGRESS:
                View v2 = inflater.inflate(R.layout.progress, parent, false);
                viewHolder = new ProgressViewHolder(v2);
                break;

            // Covers DATE and the -1 type; both get the header layout, but only DATE rows are
            // bound afterwards.
            default:
                View v = inflater.inflate(R.layout.view_holder_category, parent, false);
                viewHolder = new CategoryViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // PROGRESS and -1 holders fall through without binding; the progress wheel needs none
        // because it starts spinning when its holder is created.
        switch (holder.getItemViewType()) {
            case ORDER:
                configureViewHolderOrder((SyncedOrdersViewHolder) holder, position);
                break;

            case DATE:
                configureViewHolderCategory((CategoryViewHolder) holder, position);
                break;
        }
    }

    /**
     * Only the last position is checked for null, so for a list of header, order, null (size 3)
     * position 2 is PROGRESS, while a null anywhere else fails both instanceof tests and gets -1.
     */
    @Override
    public int getItemViewType(int position) {
        // A null last item marks the loading indicator
        if (position == items.size() - 1 && items.get(items.size() - 1) == null) {
            return PROGRESS;
        } else if (items.get(position) instanceof String) {
            return DATE;
        } else if (items.get(position) instanceof SyncedOrders) {
            return ORDER;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void configureViewHolderCategory(CategoryViewHolder categoryViewHolder, int position) {
        // A header shows the string exactly as stored in the list, with no formatting or lookup.
        String date = (String) items.get(position);
        categoryViewHolder.getCategoryTv().setText(date);
    }

    private void configureViewHolderOrder(SyncedOrdersViewHolder ordersViewHolder, int position) {
        SyncedOrders orders = (SyncedOrders) items.get(position);
        if (orders != null) {

            // Only one tag is shown, chosen by priority: consignment first, then refund, then
            // replacement, each with its own color and text; an order with none of these hides the
            // tag view.
            if (orders.isWithConsignation()) {
                ordersViewHolder.tvConsignation.setVisibility(View.VISIBLE);
                ordersViewHolder.tvConsignation.setTextColor(ordersViewHolder.colorRed);
                ordersViewHolder.tvConsignation.setText(ordersViewHolder.strConsignation);
            } else if (orders.isRefund()) {
                ordersViewHolder.tvConsignation.setVisibility(View.VISIBLE);
                ordersViewHolder.tvConsignation.setTextColor(ordersViewHolder.colorRefund);
                ordersViewHolder.tvConsignation.setText(ordersViewHolder.strOrderRefund);
            } else if (orders.isReplacement()) {
                ordersViewHolder.tvConsignation.setVisibility(View.VISIBLE);
                ordersViewHolder.tvConsignation.setTextColor(ordersViewHolder.colorReplacement);
                ordersViewHolder.tvConsignation.setText(ordersViewHolder.strOrderReplacement);
            } else {
                ordersViewHolder.tvConsignation.setVisibility(View.GONE);
            }
            ordersViewHolder.tvOrderId.setText(orders.getOrder_id());

            // Text is cleared before the conditional set because holders are recycled: without it,
            // an order with no client name would show the name of whichever order last used this
            // card.
            ordersViewHolder.pointName.setText("");
            if (orders.getClientName() != null)
                ordersViewHolder.pointName.setText(orders.getClientName());

            // The bonus label and value appear only for a non-zero bonus product count and are
            // hidden together otherwise.
            if (orders.getTotalBonusProductCount() != 0) {
                ordersViewHolder.bonus.setVisibility(View.VISIBLE);
                ordersViewHolder.bonus_value.setVisibility(View.VISIBLE);
                ordersViewHolder.bonus_value.setText(AndroidUtils.doubleToStr(orders.getTotalBonusProductCount()));
            } else {
                ordersViewHolder.bonus.setVisibility(View.GONE);
                ordersViewHolder.bonus_value.setVisibility(View.GONE);
            }

            ordersViewHolder.finalSum.setText(AndroidUtils.doubleToStr(orders.getTotalPrice()));

            // finalSum always shows the total price; with a discount, the struck-through sum shows
            // the price before discount, so a total of 90 with a discount of 10 shows 100 struck
            // through, 10 as discount and 90 as the final sum.
            if (orders.getDiscount() != 0) {
                ordersViewHolder.sum.setVisibility(View.VISIBLE);
                ordersViewHolder.tvSum.setVisibility(View.VISIBLE);
                ordersViewHolder.discount.setVisibility(View.VISIBLE);
                ordersViewHolder.tvDiscount.setVisibility(View.VISIBLE);
                ordersViewHolder.discount.setText(AndroidUtils.doubleToStr(orders.getDiscount()));
                ordersViewHolder.sum.setText(AndroidUtils.doubleToStr(orders.getTotalPrice() + orders.getDiscount()));
            } else {
                ordersViewHolder.sum.setVisibility(View.GONE);
                ordersViewHolder.tvSum.setVisibility(View.GONE);
                ordersViewHolder.discount.setVisibility(View.GONE);
                ordersViewHolder.tvDiscount.setVisibility(View.GONE);
            }

            // Cleared first for the same recycling reason; the currency title is shown only when
            // both the payment type and its title are present.
            ordersViewHolder.currency.setText("");
            if (orders.getPaymentType() != null && orders.getPaymentType().getCurrencyTitle() != null) {
                ordersViewHolder.currency.setText(orders.getPaymentType().getCurrencyTitle());
            }

            // The icon marks a message to the agent; a null, empty or whitespace-only message
            // counts as none.
            if (orders.getMessageToAgent() != null && !orders.getMessageToAgent().trim().isEmpty()) {
                ordersViewHolder.imgStatusIcon.setVisibility(View.VISIBLE);
            } else {
                ordersViewHolder.imgStatusIcon.setVisibility(View.GONE);
            }

            // A created_at of 0 is treated as no date and leaves the date text empty.
            ordersViewHolder.date.setText("");
            if (orders.getCreated_at() != 0) {
                ordersViewHolder.date.setText(TimeUtils.getFullDateWithShortMonthName(orders.getCreated_at()));
            }

            // 1 new, 2 shipped, 3 delivered, 4 refund, 5 canceled
            switch (orders.getStatus()) {
                case 1:
                    ordersViewHolder.tvStatus.setBackground(ordersViewHolder.blue);
                    ordersViewHolder.tvStatus.setText(ordersViewHolder.new_);
                    break;
                case 2:
                    ordersViewHolder.tvStatus.setBackground(ordersViewHolder.orange);
                    ordersViewHolder.tvStatus.setText(ordersViewHolder.shipped);
                    break;
                case 3:
                    ordersViewHolder.tvStatus.setBackground(ordersViewHolder.green);
                    ordersViewHolder.tvStatus.setText(ordersViewHolder.delivered);
                    break;
                case 4:
                    ordersViewHolder.tvStatus.setBackground(ordersViewHolder.red);
                    ordersViewHolder.tvStatus.setText(ordersViewHolder.refund);
                    break;
                case 5:
                    ordersViewHolder.tvStatus.setBackground(ordersViewHolder.brown);
                    ordersViewHolder.tvStatus.setText(ordersViewHolder.canceled);
                    break;
                default:
                    // An unknown status code gets a plain white background color instead of a
                    // rounded drawable, and no text.
                    ordersViewHolder.tvStatus.setBackgroundColor(ordersViewHolder.white);
                    ordersViewHolder.tvStatus.setText("");
                    break;
            }
            // The listener is replaced on every bind, so a recycled card always opens the order it
            // currently shows; the lambda captures this order object.
            ordersViewHolder.itemParent.setOnClickListener(view -> goToOneViewActivity(orders));
        }
    }

    private void goToOneViewActivity(SyncedOrders orders) {
        // Gson writes the order's fields as a JSON string, which is what travels to the detail
        // screen under the "order" key.
        Gson gson = new Gson();
        String result = gson.toJson(orders);
        Intent intent = new Intent(context, OneSyncedOrderInfoActivity.class);
        intent.putExtra("order", result);
        context.startActivity(intent);
    }

    /**
     * Replaces the list reference without diffing; notifyDataSetChanged rebinds every visible row,
     * and a new list ending in null shows the progress row at its end.
     */
    public void updateList(ArrayList<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Holds the progress row's wheel; binding fills the field, and the wheel is started here
     * because this holder is never bound by onBindViewHolder.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar) ProgressWheel progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            progressBar.spin();
        }
    }

    /**
     * All views, colors, drawables and strings are resolved once per holder when ButterKnife binds
     * it, so binding an order only assigns values already loaded.
     */
    public class SyncedOrdersViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.point_name_so) TextView pointName;
        @BindView(R.id.date) TextView date;
        @BindView(R.id.tvOrderSum) TextView sum;
        @BindView(R.id.tvStatus) TextView tvStatus;
        @BindView(R.id.tvOrderSumWithDiscount) TextView finalSum;
        @BindView(R.id.tvOrderDiscount) TextView discount;
        @BindView(R.id.tvCurrency) TextView currency;
        @BindView(R.id.tvOrderBonus) TextView bonus_value;
        @BindView(R.id.tvBonus) TextView bonus;
        @BindView(R.id.imgStatusIcon) ImageView imgStatusIcon;
        @BindView(R.id.tvSum) TextView tvSum;
        @BindView(R.id.discountLayout) TextView tvDiscount;
        @BindView(R.id.tvSumWithDiscount) TextView totalSumTv;
        @BindView(R.id.itemParent) View itemParent;
        @BindView(R.id.tvConsignation) TextView tvConsignation;
        @BindView(R.id.tvOrderId) TextView tvOrderId;

        @BindColor(R.color.colorWhite) int white;
        @BindColor(R.color.colorReplacement) int colorReplacement;
        @BindColor(R.color.colorRefund) int colorRefund;
        @BindColor(R.color.colorRed) int colorRed;

        @BindDrawable(R.drawable.round_corners_green) Drawable green;
        @BindDrawable(R.drawable.round_corners_orange) Drawable orange;
        @BindDrawable(R.drawable.round_corners_brown) Drawable brown;
        @BindDrawable(R.drawable.round_corners_blue) Drawable blue;
        @BindDrawable(R.drawable.round_corners_red) Drawable red;

        @BindString(R.string.new_) String new_;
        @BindString(R.string.shipped) String shipped;
        @BindString(R.string.delivered) String delivered;
        @BindString(R.string.refund) String refund;
        @BindString(R.string.canceled) String canceled;
        @BindString(R.string.consignment) String strConsignation;
        @BindString(R.string.refund__) String strOrderRefund;
        @BindString(R.string.replacement) String strOrderReplacement;

        public SyncedOrdersViewHolder(View itemView) {
            super(itemView);
            // Fields stay null until this call, so it must run before sum is touched below.
            ButterKnife.bind(this, itemView);

            // Adds the strike-through flag with OR so that paint flags already set on the view stay in
            // place.
            sum.setPaintFlags(sum.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
