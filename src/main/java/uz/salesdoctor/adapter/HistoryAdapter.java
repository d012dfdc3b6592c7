/*
 * Shows past orders in a RecyclerView, with one row_order_history row per History entry. Binding
 * turns the entry's status code into a label, a color and an icon, then formats the creation date
 * and the total price. A consignment label appears only for consignment orders. updateList swaps
 * in a new list and redraws all rows, and getItemCount reads whichever list is current.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.history.History;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.TimeUtils;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private ArrayList<History> histories ;
    /**
     * Holds the holder most recently bound; each onBindViewHolder call overwrites it.
     */
    HistoryViewHolder viewHolder;


    public HistoryAdapter(Context context, ArrayList<History> histories) {
        this.context=context;
        this.histories=histories;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        History history=histories.get(position);
        viewHolder=(HistoryViewHolder)holder;



        if (history!=null){

            // Status codes are compared as strings. "1" (new) and "3" (delivered) use the primary
            // color with the green double check, and "2" (shipped) uses blue with the blue double
            // check. "4" (refund) and "5" (canceled) use the red highlight with the red close
            // icon.
            if(history.getStatus().equals("1")){
                viewHolder.stateText.setText(context.getResources().getString(R.string.new_));
                viewHolder.stateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_green));
            }

            else if(history.getStatus().equals("2")){
                viewHolder.stateText.setText(context.getResources().getString(R.string.shipped));
                viewHolder.stateText.setTextColor(context.getResources().getColor(R.color.colorBlue));
                viewHolder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_blue));
            }

            else if(history.getStatus().equals("3")){
                viewHolder.stateText.setText(context.getResources().getString(R.string.delivered));
                viewHolder.stateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_green));
            }

            else if(history.getStatus().equals("4")){
                viewHolder.stateText.setText(context.getResources().getString(R.string.refund));
                viewHolder.stateText.setTextColor(context.getResources().getColor(R.color.colorRedHighlight));
                viewHolder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_close_red));
            }

            else if(history.getStatus().equals("5")){
                viewHolder.stateText.setText(context.getResources().getString(R.string.canceled));
                viewHolder.stateText.setTextColor(context.getResources().getColor(R.color.colorRedHighlight));
                viewHolder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_close_red));
            }

            // The creation date is formatted by TimeUtils.getDateWithShortMonthName; the total
            // price goes through Double.valueOf and then doubleToStr.
            viewHolder.dateText.setText(TimeUtils.getDateWithShortMonthName(history.getCreated_at()));

            viewHolder.sumOrder.setText(AndroidUtils.doubleToStr(Double.valueOf(history.getTotalPrice())));

            // Visibility is set both ways on every bind, so a recycled row does not keep a
            // consignment label from a previous order.
            viewHolder.tvConsignation.setVisibility(history.isWithConsignment() ? View.VISIBLE : View.GONE);


        }

    }

    @Override
    public int getItemCount() {
        return histories.size();
    }


    /**
     * Uses the caller's list directly rather than a copy, then redraws every row.
     */
    public void updateList(ArrayList<History> histories) {

        this.histories=histories;
        notifyDataSetChanged();

    }

    /**
     * Holder whose annotated views ButterKnife.bind fills through
     * HistoryAdapter$HistoryViewHolder_ViewBinding, which it finds by the holder's class name.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvOperationType)
        TextView stateText;


        @BindView(R.id.tvDate)
        TextView dateText;
        @BindView(R.id.imgSyncStatus)
        ImageView stateIcon;

        @BindView(R.id.tvSumOfOrder)
        TextView sumOrder;

        @BindView(R.id.tvConsignation)
        TextView tvConsignation;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
