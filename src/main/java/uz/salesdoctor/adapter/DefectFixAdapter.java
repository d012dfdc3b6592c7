/*
 * Lists defect products in a RecyclerView, one row_defect_fix row each, showing name, price,
 * stock, earlier order and the current ordered amount. onBindViewHolder marks a row with a failure
 * icon when the ordered amount exceeds stock. Tapping the count field doesn't edit inline; a
 * per-row listener hands the field, its product and the state icon to a DefectFixRecyclerCallback,
 * which handles the change. updateList swaps the list by reference and redraws all rows.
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
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.model.DefectProduct;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.callback.DefectFixRecyclerCallback;

public class DefectFixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<DefectProduct> defectProducts;
    private Context context;
    private TextView currentSum;
    /**
     * Receives every tap on a count field; the adapter does no editing of its own.
     */
    private DefectFixRecyclerCallback callback;
    /**
     * Holds only the holder of the latest bind, overwritten on each call.
     */
    DefectFixViewHolder viewHolder;


    public DefectFixAdapter(Context context, ArrayList<DefectProduct> defectProducts, TextView currentSum, DefectFixRecyclerCallback callback) {
        this.context = context;
        this.defectProducts = defectProducts;
        this.currentSum = currentSum;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_defect_fix, viewGroup, false);
        return new DefectFixViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DefectProduct product = defectProducts.get(position);
        viewHolder = (DefectFixViewHolder) holder;

        if (product != null) {
            if (product.getProductName() != null) {
                viewHolder.productName.setText(product.getProductName());
            } else {
                viewHolder.productName.setText("");
            }

            viewHolder.price.setText(AndroidUtils.doubleToStr(product.getPrice()));
            viewHolder.store.setText(AndroidUtils.doubleToStr(product.getStore()));
            viewHolder.wasOrdered.setText(AndroidUtils.doubleToStr(product.getOldOrdered()));

            // The state icon compares the ordered amount with stock, for example ordered 5 against
            // store 3 shows the failure icon, while ordered 3 against store 3 shows success.
            if (product.getOrdered() > product.getStore()) {
                viewHolder.state.setImageResource(R.drawable.ic_not_success_small);
            } else {
                viewHolder.state.setImageResource(R.drawable.ic_success_small);
            }

            // The listener is cleared, the count text is set, and a new listener is then attached
            // for this row's product.
            viewHolder.count.setOnClickListener(null);
            viewHolder.count.setText(AndroidUtils.doubleToStr(product.getOrdered()));

            // A fresh listener per bind ties a recycled count field to the product now shown, not
            // to the one from its earlier position.
            viewHolder.count.setOnClickListener(new MyEditTextClickListener((product), viewHolder.state));


        }
    }

    @Override
    public int getItemCount() {
        return defectProducts.size();
    }

    /**
     * Inner class so it can reach the adapter's callback; it carries the product and icon of the
     * row it was bound to.
     */
    private class MyEditTextClickListener implements View.OnClickListener {

        DefectProduct defectProduct;
        ImageView state;

        public MyEditTextClickListener(DefectProduct defectProduct, ImageView state) {
            this.defectProduct = defectProduct;
            this.state = state;
        }

        @Override
        public void onClick(View view) {
            // Only the editPcs id is forwarded; the listener is attached just to the count field,
            // which has that id.
            switch (view.getId()) {
                case R.id.editPcs:
                    // The callback gets the field, product and icon together, so it can update the
                    // text and state of that exact row.
                    callback.callback((CurrencyEditText) view, defectProduct, state);
            }
        }
    }

    /**
     * The new list must not be null, since getItemCount reads its size; every row is rebound.
     */
    public void updateList(ArrayList<DefectProduct> defectProducts) {
        this.defectProducts = defectProducts;
        notifyDataSetChanged();
    }

    public class DefectFixViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProductName)
        TextView productName;

        @BindView(R.id.tvPrice)
        TextView price;

        @BindView(R.id.tvStore)
        TextView store;

        @BindView(R.id.was_ordered_value)
        TextView wasOrdered;

        @BindView(R.id.editPcs)
        CurrencyEditText count;

        @BindView(R.id.state)
        ImageView state;

        public DefectFixViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
