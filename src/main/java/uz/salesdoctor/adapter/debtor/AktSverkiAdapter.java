/*
 * Shows reconciliation transactions in a RecyclerView. The main rows are always shown, and the
 * detail rows are appended after them only while isShowAll is on. prepareItems rebuilds the shown
 * list from mainItems and detailItems. The show/hide button on a total-sum row flips isShowAll,
 * rebuilds the list, refreshes it and reports the new state to the listener. Rows flagged as
 * oborot, total item or total sum use the total layout; all other rows use the ordinary layout.
 * onBindViewHolder picks the background, date visibility and text colours from the first flag that
 * matches.
 */
package uz.salesdoctor.adapter.debtor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.ShowHideDetailsListener;
import uz.salesdoctor.retrofit.responces.aktSverki.AktSverkiTransaction;
import uz.salesdoctor.utils.TimeUtils;

public class AktSverkiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the rows actually shown. prepareItems rebuilds this same list object, and it is never
     * null after construction.
     */
    List<AktSverkiTransaction> items;
    Context context;
    MyHolder viewHolder;
    /**
     * Starts false, so the first list holds only main rows. Only the button click flips it.
     */
    private boolean isShowAll = false;
    List<AktSverkiTransaction> mainItems;
    List<AktSverkiTransaction> detailItems;
    ShowHideDetailsListener listener;
    LayoutInflater layoutInflater;

    public AktSverkiAdapter(Context context, List<AktSverkiTransaction> mainItems, List<AktSverkiTransaction> detailItems, ShowHideDetailsListener listener) {
        this.context = context;
        this.mainItems = mainItems;
        this.detailItems = detailItems;
        this.listener = listener;
        // prepareItems runs before layoutInflater is set, which works because it only builds the
        // list.
        prepareItems();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears and refills the same list object. For example, 3 main rows and 4 detail rows give 3
     * items while hidden and 7 while shown. A null mainItems contributes nothing.
     */
    private void prepareItems() {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        if (mainItems != null) {
            items.addAll(mainItems);
        }
        if (isShowAll && detailItems != null) {
            items.addAll(detailItems);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // getItemViewType returns 1 for the plain row layout. Any other value, in practice 2,
        // selects the total layout. Both layouts build a MyHolder, so both need every view id that
        // MyHolder binds.
        switch (viewType) {
            case 1:
                view = layoutInflater.inflate(R.layout.row_akt_sverki, parent, false);
                holder = new MyHolder(view);
                break;
            default:
                view = layoutInflater.inflate(R.layout.row_akt_sverki_total, parent, false);
                holder = new MyHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AktSverkiTransaction transaction = items.get(position);
        viewHolder = (MyHolder) holder;

        // The button shows only on total-sum rows. Its label follows the adapter-wide isShowAll
        // flag, so every visible button reads the same.
        viewHolder.btnShowHideDetails.setVisibility(transaction.isTotalSum() ? View.VISIBLE : View.GONE);
        viewHolder.btnShowHideDetails.setText(isShowAll ? viewHolder.strHideDetails : viewHolder.strShowDetails);
        // The lambda captures this row's transaction and its bind-time position, and that position
        // is what the listener receives.
        viewHolder.btnShowHideDetails.setOnClickListener(view -> {
            if (transaction.isTotalSum()) {
                isShowAll = !isShowAll;
                // The list is rebuilt before notifyDataSetChanged, so the item count and the rows
                // agree when the RecyclerView rebinds.
                prepareItems();
                notifyDataSetChanged();
                listener.detailStateOnChange(position, isShowAll);
            }
        });

        // The flags are checked in this order, so a transaction carrying several flags takes the
        // first matching branch. For example, a row that is both sum-of-old-debts and total-sum
        // gets the light-green style with a date.
        if (transaction.isSumOfOldDebts()) {
            viewHolder.itemParent.setBackgroundResource(R.color.colorLightGreen);
            viewHolder.tvPaymentDate.setText(TimeUtils.getShortDateViaCompareNow(transaction.getDate()));
            viewHolder.tvPaymentDate.setVisibility(View.VISIBLE);
        } else if (transaction.isOborot()) {
            viewHolder.itemParent.setBackgroundResource(R.color.colorLightGreen);
            viewHolder.tvPaymentDate.setVisibility(View.GONE);
            viewHolder.tvPayment.setTextColor(context.getResources().getColor(R.color.colorGreen));
            viewHolder.tvDebt.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else if (transaction.isTotalSum()) {
            viewHolder.itemParent.setBackgroundResource(R.color.colorRowBc);
            viewHolder.tvPaymentDate.setVisibility(View.GONE);
            // Payment text turns to the primary colour when there is a payment and black
            // otherwise. Debt text turns red when there is a debt and black otherwise.
            int debtTextColor = transaction.hasPayment() ? R.color.colorPrimary : R.color.colorBlack;
            viewHolder.tvPayment.setTextColor(context.getResources().getColor(debtTextColor));
            debtTextColor = transaction.hasDebt() ? R.color.colorRed : R.color.colorBlack;
            viewHolder.tvDebt.setTextColor(context.getResources().getColor(debtTextColor));
        } else if (transaction.isTotalItem()) {
            viewHolder.itemParent.setBackgroundResource(R.color.colorRowBc);
            viewHolder.tvPaymentDate.setVisibility(View.GONE);
            viewHolder.tvPayment.setTextColor(context.getResources().getColor(R.color.colorGreen));
            viewHolder.tvDebt.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            // Ordinary rows alternate their shading by adapter position: position 0 is dark, 1 is
            // light and 2 is dark.
            viewHolder.itemParent.setBackgroundResource(position % 2 == 0 ? R.color.colorRowBcDark : R.color.colorRowBc);
            int textColor = transaction.hasPayment() ? R.color.colorPrimary : R.color.colorBlack;
            viewHolder.tvPaymentType.setTextColor(context.getResources().getColor(textColor));
            viewHolder.tvPaymentDate.setVisibility(View.VISIBLE);
            viewHolder.tvPaymentDate.setText(TimeUtils.getShortDateViaCompareNow(transaction.getDate()));
        }
        // These three texts are set for every row, whichever branch ran above.
        viewHolder.tvDebt.setText(transaction.getDebt());
        viewHolder.tvPayment.setText(transaction.getCredit());
        viewHolder.tvPaymentType.setText(transaction.getPaymentType());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Counts detail rows whether or not they are shown, and returns 0 when the detail list is
     * null.
     */
    public int getDeatilsItemsCount() {
        return detailItems != null ? detailItems.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPaymentType)
        TextView tvPaymentType;
        @BindView(R.id.tvPaymentDate)
        TextView tvPaymentDate;
        @BindView(R.id.tvPayment)
        TextView tvPayment;
        @BindView(R.id.tvSum)
        TextView tvDebt;
        @BindView(R.id.itemParent)
        View itemParent;
        @BindView(R.id.btnShowHideDetails)
        Button btnShowHideDetails;
        @BindString(R.string.lbl_hide_details)
        String strHideDetails;
        @BindString(R.string.lbl_show_details)
        String strShowDetails;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder. A row with any of the three summary flags returns 2
        // and gets the total layout; every other row returns 1.
        return items.get(position).isOborot() || items.get(position).isTotalItem() || items.get(position).isTotalSum() ? 2 : 1;
    }
}
