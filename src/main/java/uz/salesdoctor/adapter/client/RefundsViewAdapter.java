/*
 * Lists error entries from an in-memory ArrayList as RecyclerView rows showing product name,
 * ordered amount and total price. Row count is the list size, and every bind first resets the row
 * to a no-info state before filling it from the entry's product info.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.utils.AndroidUtils;

public class RefundsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Holds the most recently bound holder; it is overwritten on every bind.
     */
    ErrorsViewHolder viewHolder;
    Realm realm;
    /**
     * Backing list; any change to it must be followed by a notify call, since positions index into
     * it directly.
     */
    ArrayList<uz.salesdoctor.realmDatabase.objects.Error> errors;


    public RefundsViewAdapter(Context context, ArrayList<uz.salesdoctor.realmDatabase.objects.Error> errors, Realm realm) {

        this.context = context;
        this.errors = errors;
        this.realm = realm;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_refunds_view, parent, false);
        return new ErrorsViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Throws if position is outside the list, which can happen if the list changes without a
        // notify.
        uz.salesdoctor.realmDatabase.objects.Error currentError = errors.get(position);
        viewHolder = (ErrorsViewHolder) holder;
        // A null entry shows no_info. An entry without product info shows no_info with empty
        // figures.
        viewHolder.name.setText(context.getResources().getString(R.string.no_info));
        // Cleared on every bind because recycled holders still show the previous row's figures.
        viewHolder.ordered.setText("");
        viewHolder.price.setText("");
        if (currentError != null) {
            if (currentError.getProductsInfo() != null) {
                if (currentError.getProductsInfo().getProductName() != null) {
                    viewHolder.name.setText(currentError.getProductsInfo().getProductName());
                } else {
                    viewHolder.name.setText(context.getResources().getString(R.string.no_info));
                }
                viewHolder.ordered.setText(AndroidUtils.doubleToStr(currentError.getProductsInfo().getOrdered()));
                // The total price is converted with doubleValue before formatting.
                viewHolder.price.setText(AndroidUtils.doubleToStr(currentError.getProductsInfo().getTotalPrice().doubleValue()));
            }
        } else {
            viewHolder.name.setText(context.getResources().getString(R.string.no_info));
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the list, so an empty list shows no rows.
        return errors.size();
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ErrorsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.error_name)
        TextView name;
        @BindView(R.id.error_price)
        TextView price;
        @BindView(R.id.error_ordered)
        TextView ordered;

        public ErrorsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
