/*
 * Holds the product, sum and count text views of a product history row, which ButterKnife fills
 * from their ids in the constructor. Getters and setters expose each view so other code can fill
 * or replace it.
 */
package uz.salesdoctor.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.salesdoctor.R;

public class ProductsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.product_history)
    TextView productTv;
    @BindView(R.id.sum_product_history)
    TextView sumTv;
    @BindView(R.id.count_product_history)
    TextView countTv;

    public ProductsViewHolder(View itemView) {
        super(itemView);
        // After this call all three fields are set, as long as the layout contains all three ids.
        ButterKnife.bind(this,itemView);
    }

    public TextView getProductTv() {
        return productTv;
    }

    public void setProductTv(TextView productTv) {
        this.productTv = productTv;
    }

    public TextView getSumTv() {
        return sumTv;
    }

    public void setSumTv(TextView sumTv) {
        this.sumTv = sumTv;
    }

    public TextView getCountTv() {
        return countTv;
    }

    public void setCountTv(TextView countTv) {
        this.countTv = countTv;
    }


}
