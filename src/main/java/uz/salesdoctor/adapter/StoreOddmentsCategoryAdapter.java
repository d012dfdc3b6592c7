/*
 * Shows oddments categories as expandable rows. Tapping a row flips that category's opened flag,
 * records it as the toggled item and redraws the whole list. On rebind, only the toggled row
 * animates its arrow, and opened rows show a nested product list built from the category's
 * products. The adapter copies the incoming list, so later changes to the caller's list need
 * updateData.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.model.OddmentsCategory;

public class StoreOddmentsCategoryAdapter extends RecyclerView.Adapter<StoreOddmentsCategoryAdapter.MyHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<OddmentsCategory> items;
    /**
     * Set by a click and cleared by the next bind of that same item, so the slow arrow animation
     * plays once per tap.
     */
    private OddmentsCategory toggledItem;

    public StoreOddmentsCategoryAdapter(Context c, List<OddmentsCategory> list) {
        this.context = c;
        this.items = new ArrayList<>();
        this.items.addAll(list);
        inflater = LayoutInflater.from(c);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_store_oddments_category, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        OddmentsCategory item = items.get(position);

        holder.tvName.setText(item.getName());
        // The click changes the model itself and calls notifyDataSetChanged, so every row is
        // rebound, not only the tapped one.
        holder.itemView.setOnClickListener(v -> {
            toggledItem = item;
            item.setOpened(!item.isOpened());
            notifyDataSetChanged();
        });
        // The toggled row starts from its old angle and turns 250 ms to the new one. For example,
        // opening sets rotation 0 and animates to 180. All other rows snap to their angle with a 1
        // ms animation.
        float angle = item.isOpened() ? 180f : 0;
        if (item == toggledItem) {
            toggledItem = null;
            holder.imgCollapse.setRotation(180f - angle);
            holder.imgCollapse.animate().rotation(angle).setDuration(250).start();
        } else {
            holder.imgCollapse.animate().rotation(angle).setDuration(1).start();
        }

        holder.tvName.setText(item.getName());
        // Opened rows hide the model count and get a new single-column StaggeredGridLayoutManager
        // and StoreOddmentsProductAdapter on every bind. Nested scrolling is turned off so the
        // outer list does the scrolling.
        if (item.isOpened()) {
            holder.tvModelCount.setVisibility(View.INVISIBLE);
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

            holder.recyclerChild.setVisibility(View.VISIBLE);
            holder.recyclerChild.setLayoutManager(gridLayoutManager);
            holder.recyclerChild.setHasFixedSize(true);
            holder.recyclerChild.setNestedScrollingEnabled(false);
            // The last argument is true for even positions, so neighbouring categories pass
            // alternating values.
            holder.recyclerChild.setAdapter(new StoreOddmentsProductAdapter(context, item.getProducts(), position % 2 == 0));
        } else {
            holder.tvModelCount.setVisibility(View.VISIBLE);
            holder.recyclerChild.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Replaces the contents in place rather than keeping the caller's list; a null items field is
     * recreated first.
     */
    public void updateData(List<OddmentsCategory> list) {
        if (items == null) items = new ArrayList<>();
        else items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up every row view once by id; recyclerChild is the list that opened categories fill
     * with products.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvModelCount, tvProductCount;
        ImageView imgCollapse;
        RecyclerView recyclerChild;
        View itemParent;

        public MyHolder(View itemView) {
            super(itemView);

            itemParent = itemView.findViewById(R.id.itemParent);
            tvName = itemView.findViewById(R.id.tvName);
            tvModelCount = itemView.findViewById(R.id.tvModelCount);
            tvProductCount = itemView.findViewById(R.id.tvProductCount);
            imgCollapse = itemView.findViewById(R.id.imgCollapse);
            recyclerChild = itemView.findViewById(R.id.recyclerOddmentsBrands);
        }
    }
}
