/*
 * Shows oddments received as server responses, in the same row layout as the local list but always
 * read-only: a double-check icon, hidden edit and menu controls, a product total and a full date
 * and time. Tapping a row hands the whole response object to the listener. The backing list can be
 * swapped with updateList, which redraws every row.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.OldOddmentAdapterListener;
import uz.salesdoctor.retrofit.responces.ResOldOddment;

public class OldOddmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Replaced wholesale by updateList and read by getItemCount, so it must not be null.
     */
    private ArrayList<ResOldOddment> oldOddments;
    OldOddmentsViewHolder viewHolder;
    OldOddmentAdapterListener listener;

    public OldOddmentsAdapter(Context context, ArrayList<ResOldOddment> oldOddments, OldOddmentAdapterListener listener) {
        this.context = context;
        this.oldOddments = oldOddments;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_oddments, parent, false);
        return new OldOddmentsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResOldOddment oldOddment = oldOddments.get(position);
        // Overwritten on every bind and refers only to the last holder bound.
        viewHolder = (OldOddmentsViewHolder) holder;

        // A null entry leaves the recycled holder showing its previous row.
        if (oldOddment != null) {
            // These rows are always shown in the synced state, so edit and options stay hidden for
            // every item.
            viewHolder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_yellow));
            viewHolder.editOrder.setVisibility(View.GONE);
            viewHolder.moreOptions.setVisibility(View.GONE);
            // Formatting with "%s" yields text such as "7" for a total of 7, so the value is never
            // taken as a resource id.
            viewHolder.countOddmentsProducts.setText(String.format("%s", oldOddment.getTotal()));
            viewHolder.dateText.setText(setAtCreatedTime(oldOddment.getTime()));
            // The listener receives the full response object, not an id.
            viewHolder.itemInfo.setOnClickListener(v-> listener.gotoOldOddmentView(oldOddment));
        }
    }


    /**
     * Unlike the local list, this includes the date, for example "2023-04-01 13:05" in the default
     * time zone, and "xx" is returned if formatting throws.
     */
    private String setAtCreatedTime(long date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(new Date(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "xx";
    }

    @Override
    public int getItemCount() {
        return oldOddments.size();
    }

    /**
     * Keeps the given list by reference, and notifyDataSetChanged rebinds every visible row
     * without item animations.
     */
    public void updateList(ArrayList<ResOldOddment> oldOddments) {
        this.oldOddments = oldOddments;
        this.notifyDataSetChanged();
    }

    /**
     * Static nested holder whose fields are filled by ButterKnife when bind runs in the
     * constructor.
     */
    public static class OldOddmentsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSyncStatus)
        ImageView stateIcon;
        @BindView(R.id.tvDate)
        TextView dateText;
        @BindView(R.id.imgEditOrder)
        ImageView editOrder;
        @BindView(R.id.imgMoreOptions)
        View moreOptions;
        @BindView(R.id.itemParent)
        RelativeLayout itemInfo;
        @BindView(R.id.tvSumOfOrder)
        TextView countOddmentsProducts;
        @BindView(R.id.tvOperationType)
        TextView stateText;

        public OldOddmentsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
