/*
 * Shows a list of balance records as rows in a RecyclerView, each with date, type, paid state,
 * debt, due date, currency, amount and a consignment marker. onCreateViewHolder inflates
 * row_balance_info and builds a holder whose fields ButterKnife fills. onBindViewHolder then sets
 * text, color and visibility from one ResBalanceInfo. The list is held by reference; updateList
 * swaps it and redraws every row. A null entry leaves the recycled row showing whatever its
 * previous bind set.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.retrofit.responces.ResBalanceInfo;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.TimeUtils;

public class BalanceInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, read by position in onBindViewHolder and sized in getItemCount; it must not be
     * null.
     */
    private ArrayList<ResBalanceInfo> balanses;
    private Context context;
    /**
     * Holds the holder of the most recent bind only; each bind overwrites it, so it is meaningless
     * outside onBindViewHolder.
     */
    BalanceInfoViewHolder viewHolder;


    public BalanceInfoAdapter(Context context, ArrayList<ResBalanceInfo> balanses) {
        this.context = context;
        this.balanses = balanses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached, so RecyclerView can add the row itself and
        // the parent's layout params still apply.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_balance_info, viewGroup, false);
        return new BalanceInfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResBalanceInfo balance = balanses.get(position);
        // Safe cast because onCreateViewHolder only ever returns BalanceInfoViewHolder.
        viewHolder = (BalanceInfoViewHolder) holder;

        if (balance != null) {

            // A date of 0 counts as "no date" and clears the text; every other value is formatted
            // with a short month name.
            if (0 != balance.getDate()) {
                viewHolder.createAt.setText(TimeUtils.getDateWithShortMonthName(balance.getDate()));
            } else {
                viewHolder.createAt.setText("");
            }

            if (balance.getTypeText() != null) {
                viewHolder.type.setText(balance.getTypeText());
            } else {
                viewHolder.type.setText("");
            }

            // Types 1 and 2 are shown in red with the order-sum label, type 3 in green with the
            // payment-sum label. Any other type changes neither color nor label, so a recycled row
            // keeps what its last bind set.
            if (balance.getType() == 1) {
                viewHolder.type.setTextColor(viewHolder.red);
                viewHolder.sumTv.setText(viewHolder.sumOrder);
            } else if (balance.getType() == 2) {
                viewHolder.type.setTextColor(viewHolder.red);
                viewHolder.sumTv.setText(viewHolder.sumOrder);
            } else if (balance.getType() == 3) {
                viewHolder.type.setTextColor(viewHolder.green);
                viewHolder.sumTv.setText(viewHolder.sumPay);
            }

            // Closed records hide the remaining amount. Open ones show the negated sum of summa
            // and payed, for example summa -500 and payed 200 give -(-500 + 200) = 300.
            if (balance.getClosed()) {
                viewHolder.payState.setText(viewHolder.paid);
                viewHolder.payState.setTextColor(viewHolder.green);
                viewHolder.payCount.setVisibility(View.GONE);
            } else {
                viewHolder.payState.setText(viewHolder.notPaid);
                viewHolder.payState.setTextColor(viewHolder.red);
                viewHolder.payCount.setVisibility(View.VISIBLE);
                viewHolder.payCount.setText(AndroidUtils.doubleToStr(-(balance.getSumma() + balance.getPayed())));
            }

            // An expiry of 0 means no due date, which hides the due-date label, value and warning
            // together.
            if (balance.getDateExpire()!= 0) {
               // The warning icon shows only when the record's date is later than its expiry, for
               // example date 200 with expiry 100 shows it, while date 100 with expiry 100 hides
               // it.
               if (balance.getDate() > balance.getDateExpire()) {
                   viewHolder.warning.setVisibility(View.VISIBLE);
               } else {
                   viewHolder.warning.setVisibility(View.GONE);
               }
                viewHolder.payTime.setVisibility(View.VISIBLE);
                viewHolder.payTimeValue.setVisibility(View.VISIBLE);
                viewHolder.payTimeValue.setText(TimeUtils.getDateWithShortMonthName(balance.getDateExpire()));
            } else {
                viewHolder.warning.setVisibility(View.GONE);
                viewHolder.payTime.setVisibility(View.GONE);
                viewHolder.payTimeValue.setVisibility(View.GONE);
            }

            // Without a currency the currency view is hidden instead of being left blank.
            if (balance.getCurrency() != null) {
                viewHolder.currency.setVisibility(View.VISIBLE);
                viewHolder.currency.setText(balance.getCurrency());
            } else {
                viewHolder.currency.setVisibility(View.GONE);
            }

            // The amount is always shown without its sign, so -500 and 500 both display as 500;
            // sign is conveyed by the type color and label instead.
            if (balance.getSumma() < 0) {
                viewHolder.sum.setText(AndroidUtils.doubleToStr(-balance.getSumma()));
            } else {
                viewHolder.sum.setText(AndroidUtils.doubleToStr(balance.getSumma()));
            }

            // The consignment label and its separator dot are shown or hidden together.
            if (balance.isWithConsignation()) {
                viewHolder.tvConsignation.setVisibility(View.VISIBLE);
                viewHolder.point2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvConsignation.setVisibility(View.GONE);
                viewHolder.point2.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return balanses.size();
    }

    /**
     * Replaces the list by reference and redraws all rows; the new list must not be null, since
     * getItemCount reads its size.
     */
    public void updateList(ArrayList<ResBalanceInfo> balanses) {
        this.balanses = balanses;
        notifyDataSetChanged();
    }

    /**
     * Inner, not static, class; all fields are filled by ButterKnife.bind in the constructor and
     * must exist in row_balance_info.
     */
    public class BalanceInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date_balance_info)
        TextView createAt;

        @BindView(R.id.type_balance_info)
        TextView type;

        @BindView(R.id.currency_balance_info)
        TextView currency;

        @BindView(R.id.pay_count)
        TextView payCount;

        @BindColor(R.color.colorPrimary)
        int green;

        @BindColor(R.color.colorRed)
        int red;

        @BindColor(R.color.colorLightRed)
        int lightRed;

        @BindColor(R.color.colorWhite)
        int white;

        @BindColor(R.color.colorBlack)
        int black;

        @BindView(R.id.pay_state)
        TextView payState;

        @BindView(R.id.sum_value_balance)
        TextView sum;

        @BindView(R.id.sum_order_balance)
        TextView sumTv;

        @BindView(R.id.pay_time)
        TextView payTime;

        @BindView(R.id.pay_time_value)
        TextView payTimeValue;

        @BindView(R.id.warning_date_balance)
        ImageView warning;

        @BindView(R.id.itemParent)
        View itemParent;

        @BindView(R.id.tvConsignation)
        TextView tvConsignation;

        @BindView(R.id.point2)
        View point2;

        @BindString(R.string.paid_balance)
        String paid;

        @BindString(R.string.not_paid_balance)
        String notPaid;

        @BindString(R.string.sum_order_balance)
        String sumOrder;

        @BindString(R.string.sum_pay_balance)
        String sumPay;

        public BalanceInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
