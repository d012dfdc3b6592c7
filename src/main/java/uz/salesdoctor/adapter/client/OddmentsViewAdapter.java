/*
 * Lists Error entries from an in-memory list as rows showing a product name, an ordered quantity
 * and a total price. Missing product info falls back to a no-info label. The rows use the refunds
 * row layout and bind through ButterKnife.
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
import uz.salesdoctor.realmDatabase.objects.Error;
import uz.salesdoctor.utils.AndroidUtils;

public class OddmentsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, and getItemCount reads its size each time, so the caller must notify the
     * adapter after changing the list.
     */
    ArrayList<Error> errors;
    /**
     * Overwritten on every bind, so it only ever refers to the most recently bound holder.
     */
    ErrorsViewHolder viewHolder;
    Context context;
    Realm realm;


    public OddmentsViewAdapter(Context context, ArrayList<Error> errors, Realm realm) {
        this.context = context;
        this.errors = errors;
        this.realm = realm;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_refunds_view, parent, false);
        return new ErrorsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list may hold null entries, and these are handled below.
        final Error error = errors.get(position);
        viewHolder = (ErrorsViewHolder) holder;

        // A null error or a null products info shows the no-info name with empty ordered and
        // price.
        if (error != null) {
            if (error.getProductsInfo() != null) {
                // A null product name falls back to the no-info label, while ordered and price are
                // still filled in.
                if (error.getProductsInfo().getProductName() != null) {
                    viewHolder.name.setText(error.getProductsInfo().getProductName());
                } else {
                    viewHolder.name.setText(context.getResources().getString(R.string.no_info));
                }

                viewHolder.ordered.setText(AndroidUtils.doubleToStr(error.getProductsInfo().getOrdered()));
                // getTotalPrice() must not be null on this path, and it is converted with
                // doubleValue() before AndroidUtils.doubleToStr formats it.
                viewHolder.price.setText(AndroidUtils.doubleToStr(error.getProductsInfo().getTotalPrice().doubleValue()));
            } else {
                viewHolder.name.setText(context.getResources().getString(R.string.no_info));
                viewHolder.ordered.setText("");
                viewHolder.price.setText("");
            }
        } else {
            viewHolder.name.setText(context.getResources().getString(R.string.no_info));
            viewHolder.ordered.setText("");
            viewHolder.price.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return errors.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ErrorsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.error_name)
        TextView name;
        @BindView(R.id.error_ordered)
        TextView ordered;
        @BindView(R.id.error_price)
        TextView price;

        public ErrorsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
