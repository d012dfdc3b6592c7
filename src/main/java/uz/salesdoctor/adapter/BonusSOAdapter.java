/*
 * Lists bonus products in a RecyclerView, one view_bonus row per product showing its name and
 * total count. onCreateViewHolder inflates the row and builds a CardViewHolder whose two text
 * fields ButterKnife fills. onBindViewHolder copies the product at that position into those
 * fields. The list is kept by reference and has no update method here, so changes must reach the
 * same list.
 */
package uz.salesdoctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.retrofit.responces.ordersSynced.BonusProduct;
import uz.salesdoctor.utils.AndroidUtils;

public class BonusSOAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<BonusProduct> bonusProducts;

    public BonusSOAdapter(ArrayList<BonusProduct> bonusProducts) {
        this.bonusProducts = bonusProducts;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_bonus, viewGroup, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BonusProduct bonusProduct = bonusProducts.get(position);
        // The cast holds because onCreateViewHolder creates only CardViewHolder.
        CardViewHolder viewHolder = (CardViewHolder) holder;

        // A null product skips the bind, so a recycled row keeps its previous name and count.
        if (bonusProduct != null) {
            if (bonusProduct.getProductName() != null) {
                viewHolder.name.setText(bonusProduct.getProductName());
            } else {
                viewHolder.name.setText("");
            }

            // The total count is formatted by AndroidUtils.doubleToStr even when the name was
            // missing.
            viewHolder.count.setText(AndroidUtils.doubleToStr(bonusProduct.getTotalCount()));
        }

    }

    @Override
    public int getItemCount() {
        return bonusProducts.size();
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter; both fields are filled by
     * ButterKnife.bind.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bonus_name)
        TextView name;

        @BindView(R.id.bonus_count)
        public TextView count;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
