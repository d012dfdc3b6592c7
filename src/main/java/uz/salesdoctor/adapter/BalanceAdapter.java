/*
 * Shows Balans records as colored rows with an amount and a currency symbol. onBindViewHolder
 * formats each amount and picks the row color by sign, using colors bound on the holder.
 * updateList swaps the backing RealmList and redraws every row.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.Balans;
import uz.salesdoctor.utils.AndroidUtils;

public class BalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must not be null, because getItemCount and onBindViewHolder use it without a check.
     */
    private RealmList<Balans> balanses;
    LayoutInflater layoutInflater;
    private Context context;
    /**
     * Holds only the most recently bound holder, and each bind overwrites it before using it.
     */
    BalanceViewHolder viewHolder;

    public BalanceAdapter(Context context, RealmList<Balans> balanses) {
        this.context = context;
        this.balanses = balanses;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.row_balance, viewGroup, false);
        return new BalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final Balans balans = balanses.get(i);
        this.viewHolder = (BalanceViewHolder) viewHolder;
        double summa = balans.getSumma();
        // Zero counts as non-negative, so 0.00 is shown on the primary color and only amounts
        // below zero, such as -5.5, turn red.
        if (summa >= 0.00){
            this.viewHolder.background.setBackgroundColor(this.viewHolder.green);
        }else {
            this.viewHolder.background.setBackgroundColor(this.viewHolder.red);
        }
        this.viewHolder.summa.setText(AndroidUtils.doubleToStr(summa));
        this.viewHolder.symbol.setText(balans.getSymbol());
    }

    @Override
    public int getItemCount() {
        return balanses.size();
    }


    /**
     * Stores the given list itself and calls notifyDataSetChanged, which rebinds all rows because
     * no finer change is reported.
     */
    public void updateList(RealmList<Balans> list){
        this.balanses = list;
        notifyDataSetChanged();
    }

    /**
     * Inner class whose fields, including the two colors, are filled by
     * BalanceAdapter$BalanceViewHolder_ViewBinding when ButterKnife.bind runs.
     */
    public class BalanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.balance_back)View background;
        @BindView(R.id.summa_balance) TextView summa;
        @BindView(R.id.symbol_balance) TextView symbol;

        @BindColor(R.color.colorPrimary) int green;
        @BindColor(R.color.colorRed) int red;

        public BalanceViewHolder( View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
