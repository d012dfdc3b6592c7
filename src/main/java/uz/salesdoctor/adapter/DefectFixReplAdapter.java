/*
 * Shows defect products in a RecyclerView, with one row_defect_fix row per DefectProduct. Each row
 * shows the name, the price, the store amount and the previously ordered amount, plus the current
 * ordered amount in an editable field and a status icon. A click on the amount field does not edit
 * it in place. The click goes to the DefectFixRecyclerCallback together with the product and its
 * icon, so the caller decides how to change the amount and refresh the row. updateList swaps in a
 * whole new list and redraws everything.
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

public class DefectFixReplAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private TextView currentSum;
    private ArrayList<DefectProduct> defectProducts ;
    private DefectFixRecyclerCallback callback;
    /**
     * Holds the holder most recently bound in onBindViewHolder; each bind overwrites it.
     */
    DefectFixViewHolder viewHolder;

    public DefectFixReplAdapter(Context activity, ArrayList<DefectProduct> defectProducts, TextView currentSum, DefectFixRecyclerCallback callback) {
        this.context=activity;
        this.defectProducts=defectProducts;
        this.currentSum=currentSum;
        this.callback=callback;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_defect_fix, parent, false);
        return new DefectFixViewHolder(view);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        DefectProduct defectProduct =defectProducts.get(position);
        viewHolder = (DefectFixViewHolder) holder;

        if (defectProduct!=null) {
            if (defectProduct.getProductName()!=null)viewHolder.productName.setText(defectProduct.getProductName());
            else viewHolder.productName.setText("");

            viewHolder.price.setText(AndroidUtils.doubleToStr(defectProduct.getPrice()));
            viewHolder.store.setText(AndroidUtils.doubleToStr(defectProduct.getStore()));
            viewHolder.wasOrdered.setText(AndroidUtils.doubleToStr(defectProduct.getOldOrdered()));

            // Marks a shortage when the ordered amount exceeds the store amount. For example,
            // ordered 5 with store 3 shows the not-success icon, while ordered 3 with store 3
            // shows the success icon.
            if (defectProduct.getOrdered()>defectProduct.getStore()) viewHolder.state.setImageResource(R.drawable.ic_not_success_small);
            else viewHolder.state.setImageResource(R.drawable.ic_success_small);

            // The listener is replaced on every bind because holders are recycled. The new
            // listener captures this row's product and icon, so a click reports the item shown now
            // and not one bound earlier.
            viewHolder.count.setOnClickListener(null);
            viewHolder.count.setText(AndroidUtils.doubleToStr(defectProduct.getOrdered()));
            viewHolder.count.setOnClickListener(new MyEditTextClickListener(defectProduct,viewHolder.state));


        }
    }

    @Override
    public int getItemCount() {
        return defectProducts.size();
    }


    /**
     * Click handler for one row's amount field; it holds the product and status icon it was
     * created for.
     */
    private class MyEditTextClickListener implements View.OnClickListener {

        DefectProduct defectProduct;
        ImageView state;
        public MyEditTextClickListener(DefectProduct defectProduct, ImageView state){
            this.defectProduct=defectProduct;
            this.state=state;
        }

        @Override
        public void onClick(View view) {
            // Only clicks on the editPcs view reach the callback. That view is cast to
            // CurrencyEditText, the type declared for the holder's count field.
            if(view.getId() == R.id.editPcs){
                callback.callback((CurrencyEditText) view,defectProduct,state);
            }
        }
    }

    /**
     * Replaces the list reference, not its contents, then redraws all rows. Later changes to the
     * passed list show only after another notify call.
     */
    public void updateList(ArrayList<DefectProduct> products) {
        this.defectProducts=products;
        notifyDataSetChanged();
    }


    /**
     * Row holder whose annotated fields ButterKnife.bind fills from the row; the IDs here must
     * match the ones the binding class looks up.
     */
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

        public DefectFixViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
