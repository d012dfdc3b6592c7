/*
 * Shows payment entries in a RecyclerView, where each entry is either a single payment or a total
 * row. getItemViewType turns the entry's total flag into a view type, and onCreateViewHolder
 * inflates the matching layout for that type. onBindViewHolder then fills only the holder fields
 * that apply to that kind of row. The entry list is held by reference and read on every call, so
 * changes to it appear only after the owner notifies the adapter.
 */
package uz.salesdoctor.adapter.debtor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.retrofit.responces.aktSverkiByOrders.AktSverkiPayment;
import uz.salesdoctor.utils.TimeUtils;

public class AktSverkiPaymentListAdapter extends RecyclerView.Adapter<AktSverkiPaymentListAdapter.MyHolder> {

    Context context;
    List<AktSverkiPayment> items;
    LayoutInflater layoutInflater;


    public AktSverkiPaymentListAdapter(Context context, List<AktSverkiPayment> items) {
        this.context = context;
        // The list is kept by reference, not copied. It must not be null, because getItemCount and
        // the bind methods read it with no null check.
        this.items = items;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // View type 1 gets the single-payment layout. Every other value gets the total layout,
        // which in practice means 2 from getItemViewType.
        if (1 == viewType) {
            view = layoutInflater.inflate(R.layout.row_akt_sverki_paymnet_by_orders, parent, false);
        } else {
            view = layoutInflater.inflate(R.layout.row_akt_sverki_payment_total_by_orders, parent, false);
        }

        return new MyHolder(view);

    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        AktSverkiPayment aktSverkiPayment = items.get(position);

        holder.tvPaymentType.setText(aktSverkiPayment.getTitle());
        holder.tvSum.setText(aktSverkiPayment.getSumAsString());
        // Total rows fill debt and credit and leave the date untouched. Single rows fill only the
        // date, formatted by TimeUtils.
        if (aktSverkiPayment.isTotal()) {
            holder.tvDebt.setText(aktSverkiPayment.getDebtAsString());
            holder.tvCredit.setText(aktSverkiPayment.getCreditAsString());
        } else {
            holder.tvDate.setText(TimeUtils.getShortDateViaCompareNow(aktSverkiPayment.getDate()));
        }
        // The sum colour follows its sign: a sum of 250 turns green, -250 turns red, and exactly 0
        // stays black.
        holder.tvSum.setTextColor(aktSverkiPayment.getSum() > 0 ? holder.colorGreen : aktSverkiPayment.getSum() < 0 ? holder.colorRed : holder.colorBlack);
        // Backgrounds alternate by position: even positions (0, 2, 4, ...) get the darker row
        // colour and odd positions get the plain one.
        holder.itemParent.setBackgroundResource(position % 2 == 0 ? R.color.colorRowBcDark : R.color.colorRowBc);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // 2 = total row, 1 = single payment row
    @Override
    public int getItemViewType(int position) {
        return items.get(position).isTotal() ? 2 : 1;
    }

    /**
     * Holds the views of both row layouts. ButterKnife.bind in the constructor fills these fields
     * and the colour ints through MyHolder_ViewBinding.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindColor(R.color.colorGreen)
        int colorGreen;

        @BindColor(R.color.colorRed)
        int colorRed;

        @BindColor(R.color.colorBlack)
        int colorBlack;

        @BindView(R.id.tvPaymentType)
        TextView tvPaymentType;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvSum)
        TextView tvSum;

        @BindView(R.id.itemParent)
        View itemParent;

        @BindView(R.id.tvPayment)
        TextView tvCredit;

        @BindView(R.id.tvDebt)
        TextView tvDebt;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
