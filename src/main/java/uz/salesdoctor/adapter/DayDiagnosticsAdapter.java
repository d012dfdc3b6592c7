/*
 * Shows daily diagnostics in a RecyclerView with a header row first and day rows after it.
 * getItemViewType returns INFO for position 0 and ITEM for every other position, and
 * onCreateViewHolder inflates row_diag_info or row_diag to match. onBindViewHolder fills only day
 * rows, reading days at the same position, so entry 0 of the list sits behind the header and is
 * never drawn as a day. updateList swaps the list by reference and redraws everything.
 */
package uz.salesdoctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.retrofit.responces.diagnostics.ResDiagnostics;
import uz.salesdoctor.utils.AndroidUtils;

public class DayDiagnosticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ResDiagnostics.Day> days;
    DayDiagViewHolder viewHolder;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int INFO = 0;
    private final int ITEM = 1;

    public DayDiagnosticsAdapter(ArrayList<ResDiagnostics.Day> days) {
        this.days = days;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Starts null but every branch of the switch assigns it, so the method never returns null.
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (i) {
            case INFO:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_diag_info, viewGroup, false);
                holder = new DayDiagInfoViewHolder(v);
                break;
            case ITEM:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_diag, viewGroup, false);
                holder = new DayDiagViewHolder(v);
                break;
            // Unknown view types fall back to the header layout.
            default:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_diag_info, viewGroup, false);
                holder = new DayDiagInfoViewHolder(v);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders need no binding, so only day rows are filled.
        if (holder instanceof DayDiagViewHolder) {
            viewHolder = (DayDiagViewHolder) holder;
            // Position indexes days directly; with a three-entry list, positions 1 and 2 show days
            // 1 and 2, and position 0 shows the header.
            ResDiagnostics.Day day = days.get(position);
            if (day != null) {
                // A null date leaves the previous text on a recycled row instead of clearing it.
                if (day.getDate() != null) {
                    viewHolder.day.setText(day.getDate());
                }
                viewHolder.volume.setText(AndroidUtils.doubleToStr(day.getVolume()));
                viewHolder.strike.setText(AndroidUtils.doubleToStr(day.getStrike()));
                viewHolder.akb.setText(AndroidUtils.doubleToStr(day.getAkb()));
                // Weekday 0 gets the highlight red background and all other weekdays get green.
                if (day.getWeekDay() == 0) {
                    viewHolder.day.setBackgroundColor(viewHolder.redH);
                } else {
                    viewHolder.day.setBackgroundColor(viewHolder.green);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public void updateList(ArrayList<ResDiagnostics.Day> days) {
        this.days = days;
        notifyDataSetChanged();
    }

    /**
     * Only position 0 is the header, so a list with one entry shows the header alone.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return INFO;
        } else {
            return ITEM;
        }
    }

    public class DayDiagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.day)
        TextView day;

        @BindView(R.id.val_volume)
        TextView volume;

        @BindView(R.id.val_strike)
        TextView strike;

        @BindView(R.id.val_akb)
        TextView akb;

        @BindColor(R.color.colorBlueMaterial)
        int blue;

        @BindColor(R.color.colorYellowMaterial)
        int yellow;

        @BindColor(R.color.colorRedMaterial)
        int red;

        @BindColor(R.color.colorPrimary)
        int green;

        @BindColor(R.color.colorRedHighlight)
        int redH;

        /**
         * Text colors are applied once here after binding, since they don't depend on the row's
         * data.
         */
        public DayDiagViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            volume.setTextColor(blue);
            strike.setTextColor(yellow);
            akb.setTextColor(red);
        }
    }

    /**
     * Header holder with no fields; its row_diag_info layout is shown unchanged.
     */
    public class DayDiagInfoViewHolder extends RecyclerView.ViewHolder {

        public DayDiagInfoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
