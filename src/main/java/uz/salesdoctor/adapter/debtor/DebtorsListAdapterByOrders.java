/*
 * Renders by-order debtor entries in a RecyclerView, each row showing the name, the firm name and
 * a balance coloured by sign. Taps are forwarded to a ListItemOnlyClickListener as the bound
 * position. Unlike DebtorsListAdapter, it shows no expiry date. swapData refills the held list in
 * place and redraws every row, and the position lookups let the listener's owner turn an index
 * back into a client id or item.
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

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.ListItemOnlyClickListener;
import uz.salesdoctor.retrofit.responces.debtors.DebtorResultItemByOrder;

public class DebtorsListAdapterByOrders extends RecyclerView.Adapter<DebtorsListAdapterByOrders.MyHolder> {

    private LayoutInflater layoutInflater;

    private Context context;

    private List<DebtorResultItemByOrder> items;

    ListItemOnlyClickListener listener;

    public DebtorsListAdapterByOrders(Context context, List<DebtorResultItemByOrder> items, ListItemOnlyClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_debtors_by_orders, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The position is fixed at bind time, so the listener receives the index this row had when
        // it was last bound.
        holder.itemParent.setOnClickListener(v -> listener.itemOnClick(position));

        DebtorResultItemByOrder item = items.get(position);
        holder.tvBalance.setText(item.getBalansAsString());
        // A negative balance shows red, a positive one green, and zero black; for example, -40 is
        // red.
        holder.tvBalance.setTextColor(item.getBalans() < 0 ? holder.colorRed : item.getBalans() > 0 ? holder.colorGreen : holder.colorBlack);
        holder.tvTradePointName.setText(item.getName());
        holder.tvTradePointJuridicalName.setText(item.getFirmName());

    }


    /**
     * Clears and refills the existing list object, so the list passed to the constructor is
     * modified for its owner as well. A null argument makes addAll throw. If the held list is
     * null, a new ArrayList replaces it first.
     */
    public void swapData(List<DebtorResultItemByOrder> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, which is why swapData must handle that case as well.
        return items != null ? items.size() : 0;
    }


    /**
     * position must be a valid index into the current list, because nothing guards against an
     * out-of-range value.
     */
    public String getItemIdByPosition(int position) {
        return items.get(position).getClientId();
    }

    public DebtorResultItemByOrder getItemByPosition(int position) {
        return items.get(position);
    }

    /**
     * DebtorsListAdapterByOrders$MyHolder_ViewBinding fills these fields when ButterKnife.bind
     * runs, resolving the three colour ints once per holder.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBalance)
        TextView tvBalance;

        @BindView(R.id.tvTradePointName)
        TextView tvTradePointName;

        @BindView(R.id.tvTradePointJuridicalName)
        TextView tvTradePointJuridicalName;

        @BindView(R.id.itemParent)
        View itemParent;


        @BindColor(R.color.colorRed)
        int colorRed;

        @BindColor(R.color.colorGreen)
        int colorGreen;

        @BindColor(R.color.colorBlack)
        int colorBlack;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
