/*
 * Shows reconciliation rows grouped by order. Tapping a row opens it to show its payments in a
 * nested RecyclerView, or a "no payments" label when it has none. The open state lives on each row
 * object, so it survives rebinding and recycling. A tap flips that state, notifies the listener
 * when the row opens, and refreshes the whole list. Sum and debt strings pass through
 * getCreditAsString to become space-grouped whole numbers, while credit is shown as given.
 * updateData replaces the content within the held list.
 */
package uz.salesdoctor.adapter.debtor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.ShowHideDetailsListener;
import uz.salesdoctor.retrofit.responces.aktSverkiByOrders.AktSverkiTransactionByOrders;
import uz.salesdoctor.utils.TimeUtils;

public class AktSverkiByOrdersAdapter extends RecyclerView.Adapter<AktSverkiByOrdersAdapter.MyHolder> {

    List<AktSverkiTransactionByOrders> items;
    Context context;
    LayoutInflater layoutInflater;
    ShowHideDetailsListener listener;

    public AktSverkiByOrdersAdapter(Context context, List<AktSverkiTransactionByOrders> data, ShowHideDetailsListener listener) {
        this.context = context;
        // The caller's list is held directly, so updateData clears and refills that same list
        // object.
        this.items = data;
        this.listener = listener;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public AktSverkiByOrdersAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(layoutInflater.inflate(R.layout.row_akt_sverki_by_orders, parent, false));
    }

    @Override
    public void onBindViewHolder(AktSverkiByOrdersAdapter.MyHolder holder, int position) {
        final AktSverkiTransactionByOrders row = items.get(position);
        // Each bind of an opened row with payments builds a fresh layout manager and a fresh
        // payment adapter for the nested list.
        if (row.isOpened()) {
            if (row.hasPayment()) {
                holder.recyclerPayment.setVisibility(View.VISIBLE);
                holder.recyclerPayment.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerPayment.setHasFixedSize(true);
                // Turning off nested scrolling leaves scrolling to the outer list.
                holder.recyclerPayment.setNestedScrollingEnabled(false);
                holder.recyclerPayment.setAdapter(new AktSverkiPaymentListAdapter(context, row.getPayment()));

                holder.tvNoPayments.setVisibility(View.GONE);
            } else {
                holder.tvNoPayments.setVisibility(View.VISIBLE);
                holder.recyclerPayment.setVisibility(View.GONE);
            }
        } else {
            holder.recyclerPayment.setVisibility(View.GONE);
            holder.tvNoPayments.setVisibility(View.GONE);
        }

        // Start and total rows get a light-green background; all other rows get the plain row
        // colour.
        if (row.isStart() || row.isTotal()) {
            holder.itemParent.setBackgroundResource(R.color.colorLightGreen);
        } else {
            holder.itemParent.setBackgroundResource(R.color.colorRowBc);
        }

        holder.tvStore.setText(row.getName());
        holder.tvPaymentType.setText(row.getType());
        holder.tvPaymentType.setText(row.getType());
        holder.tvCredit.setText(row.getCreditAsString());


        // Sum and debt texts are formatted and set only when non-empty; an empty string leaves the
        // view's current text unchanged.
        if (!row.getSumAsString().isEmpty()) {
            holder.tvSum.setText(getCreditAsString(row.getSumAsString()));
        }
        if (!row.getDebtAsString().isEmpty()) {
            holder.tvDebt.setText(getCreditAsString(row.getDebtAsString()));
        }

        if (row.hasDate()) {
            holder.tvDate.setText(TimeUtils.getShortDateViaCompareNow(row.getDate()));
            holder.tvDate.setVisibility(View.VISIBLE);
        } else {
            holder.tvDate.setVisibility(View.GONE);
        }
        // Uses the colour ints cached in the holder: green credit and red debt when present, black
        // when absent.
        holder.tvCredit.setTextColor(row.hasCredit() ? holder.colorGreen : holder.colorBlack);
        holder.tvDebt.setTextColor(row.hasDebt() ? holder.colorRed : holder.colorBlack);

        // Only opening a row calls the listener, passing the bind-time position and the row's
        // isTotal flag rather than the open state. Closing a row only refreshes the list.
        holder.itemParent.setOnClickListener(view -> {
            row.setOpened(!row.isOpened());
            if (row.isOpened()) {
                listener.detailStateOnChange(position, row.isTotal());
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Formats an amount as an unsigned whole number grouped by spaces, for example "-1234.6"
     * becomes 1235 and then "1 235". Null or the zero mark "-" gives "-", and other non-numeric
     * text makes Float.parseFloat throw NumberFormatException.
     */
    public String getCreditAsString(String s) {
        if (s == null || s.equals("-")) {
            return "-";
        }
        final DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        // The pattern has no fraction digits, so the decimal separator never appears. The comma in
        // the pattern marks grouping, which is printed as the space symbol.
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator(' ');
        DecimalFormat decimalFormat = new DecimalFormat("#,##0", otherSymbols);
        return decimalFormat.format(Math.round(Float.parseFloat(s.replaceAll("-", ""))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * items is null here only if the constructor was given null. A null list argument makes addAll
     * throw NullPointerException.
     */
    public void updateData(List<AktSverkiTransactionByOrders> list) {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPaymentType)
        TextView tvPaymentType;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvStore)
        TextView tvStore;
        @BindView(R.id.tvSum)
        TextView tvSum;
        @BindView(R.id.tvPayment)
        TextView tvCredit;
        @BindView(R.id.tvDebt)
        TextView tvDebt;
        @BindView(R.id.tvNoPayments)
        TextView tvNoPayments;

        @BindView(R.id.itemParent)
        View itemParent;
        @BindView(R.id.recyclerPayment)
        RecyclerView recyclerPayment;
        @BindColor(R.color.colorGreen)
        int colorGreen;
        @BindColor(R.color.colorRed)
        int colorRed;
        @BindColor(R.color.colorBlack)
        int colorBlack;

        @BindString(R.string.lbl_hide_details)
        String strHideDetails;
        @BindString(R.string.lbl_show_details)
        String strShowDetails;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
