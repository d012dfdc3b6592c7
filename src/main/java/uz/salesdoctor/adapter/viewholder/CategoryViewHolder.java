/*
 * Holds a category row's text view, which ButterKnife fills from the tvCategory id when the holder
 * is built, with a getter and setter for reading or replacing it.
 */
package uz.salesdoctor.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.salesdoctor.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvCategory)
    TextView categoryTv;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        // Assigns categoryTv through the matching ViewBinding class, which fails if the row lacks
        // tvCategory.
        ButterKnife.bind(this,itemView);
    }

    public TextView getCategoryTv() {
        return categoryTv;
    }

    public void setCategoryTv(TextView categoryTv) {
        this.categoryTv = categoryTv;
    }




}
