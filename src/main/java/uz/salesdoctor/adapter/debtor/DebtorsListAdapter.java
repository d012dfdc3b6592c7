/*
 * Renders debtor entries in a RecyclerView and reports taps by position to a
 * ListItemOnlyClickListener. onBindViewHolder fills the name, the firm name and a sign-coloured
 * balance. It then shows an expiry date with a red or green calendar icon, or a fallback text when
 * no date is set. swapData refills the list in place and redraws every row, while
 * getItemIdByPosition and getItemByPosition let the listener's owner map a reported position back
 * to a client id or item.
 */
package uz.salesdoctor.adapter.debtor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.ListItemOnlyClickListener;
import uz.salesdoctor.retrofit.responces.debtors.DebtorResultItem;

public class DebtorsListAdapter extends RecyclerView.Adapter<DebtorsListAdapter.MyHolder> {

    private LayoutInflater layoutInflater;

    private Context context;

    private List<DebtorResultItem> items;

    /**
     * Receives only the adapter position, once for each tap on a row's itemParent.
     */
    ListItemOnlyClickListener listener;

    public DebtorsListAdapter(Context context, List<DebtorResultItem> items, ListItemOnlyClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_debtors, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The lambda captures the position as of this bind, so the listener gets the index the row
        // had when it was last bound.
        holder.itemParent.setOnClickListener(v -> listener.itemOnClick(position));

        DebtorResultItem item = items.get(position);
        holder.tvBalance.setText(item.getBalansAsString());
        // The balance colour follows its sign: -100 shows red, 100 shows green, and 0 shows black.
        holder.tvBalance.setTextColor(item.getBalans() < 0 ? holder.colorRed : item.getBalans() > 0 ? holder.colorGreen : holder.colorBlack);
        holder.tvTradePointName.setText(item.getName());
        holder.tvTradePointJuridicalName.setText(item.getFirmName());

        // A dateExpire of 0 means no date and shows the no_date text. Any other value is read as
        // epoch milliseconds, both for the comparison with System.currentTimeMillis and for
        // formatting.
        if (item.getDateExpire() != 0) {
            // A date equal to or earlier than now counts as expired and gets the red icon. Only a
            // strictly future date gets the green one.
            if ((item.getDateExpire() - System.currentTimeMillis()) <= 0) {
                holder.calendarView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_calendar_red_24dp));
            } else {
                holder.calendarView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_calendar_green_24dp));
            }
            // Formats the date as two-digit day, two-digit month and four-digit year separated by
            // dots, using Russian locale rules.
            holder.tvConsignationDate.setText(new SimpleDateFormat("dd.MM.yyyy", new Locale("ru")).format(item.getDateExpire()));
        } else {
            holder.tvConsignationDate.setText(R.string.no_date);
        }
    }


    /**
     * The held list object is cleared and refilled rather than replaced, so a list handed to the
     * constructor changes for its owner too. The argument must not be null, because addAll throws
     * on null. notifyDataSetChanged then rebinds every visible row.
     */
    public void swapData(List<DebtorResultItem> items) {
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
        // This check is null-safe, so an adapter built with a null list shows nothing until
        // swapData creates a list.
        return items != null ? items.size() : 0;
    }


    /**
     * There is no bounds check, so position must be a valid index into the current list, such as
     * one just passed to the click listener.
     */
    public String getItemIdByPosition(int position) {
        return items.get(position).getClientId();
    }

    public DebtorResultItem getItemByPosition(int position) {
        return items.get(position);
    }

    /**
     * DebtorsListAdapter$MyHolder_ViewBinding fills these fields during ButterKnife.bind,
     * resolving the three colours once per holder.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvConsignationDate)
        TextView tvConsignationDate;

        @BindView(R.id.calendarView)
        ImageView calendarView;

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
