/*
 * Shows a mixed list in a RecyclerView in which CategoriesModel entries appear as category headers
 * and ProductHistory entries appear as product rows with a name, a total sum and an item count.
 * getItemViewType checks each item's runtime class. onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder casts the holder back and fills it from the same list position.
 * The list passed to the constructor is kept by reference, so changes made to it elsewhere show up
 * only after RecyclerView is notified of them.
 */
package uz.salesdoctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewholder.CategoryViewHolder;
import uz.salesdoctor.adapter.viewholder.ProductsViewHolder;
import uz.salesdoctor.model.CategoriesModel;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;

public class HistoryComplexRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Object> items;
    /**
     * View type codes; getItemViewType returns one of these, or -1 for anything else.
     */
    private final int CATEGORY = 0, PRODUCT = 1;

    public HistoryComplexRecyclerAdapter(ArrayList<Object> items) {
        this.items = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view;
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        switch (i) {
            case CATEGORY:
                view = inflater.inflate(R.layout.view_holder_category, viewGroup, false);
                holder = new CategoryViewHolder(view);
                break;

            case PRODUCT:
                view = inflater.inflate(R.layout.view_holder_product, viewGroup, false);
                holder = new ProductsViewHolder(view);
                break;
            // Reached only for view type -1, which getItemViewType returns for any item that is
            // neither a CategoriesModel nor a ProductHistory.
            default:
                view = inflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
                holder = new CategoryViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Switches on the holder's view type rather than on the item, so each cast matches the
        // holder built in onCreateViewHolder; view type -1 has no case here and nothing is bound.
        switch (viewHolder.getItemViewType()) {

            case CATEGORY:
                configureViewHolderCategory((CategoryViewHolder) viewHolder, i);
                break;
            case PRODUCT:
                configureViewHolderProduct((ProductsViewHolder) viewHolder, i);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (items.get(position) instanceof CategoriesModel) {
            return CATEGORY;
        } else if (items.get(position) instanceof ProductHistory) {
            return PRODUCT;
        }

        // Also returned for a null entry, because instanceof is false for null.
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    private void configureViewHolderCategory(CategoryViewHolder viewHolder, int position) {

        CategoriesModel category = (CategoriesModel) items.get(position);

        if (category != null) {
            viewHolder.getCategoryTv().setText(category.getCatName());
        }
    }

    private void configureViewHolderProduct(ProductsViewHolder viewHolder, int position) {

        ProductHistory productHistory = (ProductHistory) items.get(position);

        if (productHistory != null) {
            viewHolder.getProductTv().setText(productHistory.getProductName());

            // Both totals are converted to double so that they go through the same number style.
            double totalPrice = Double.valueOf(productHistory.getTotalPrice());
            viewHolder.getSumTv().setText(decimalFormatFinal(totalPrice));

            double totalItems = Double.valueOf(productHistory.getTotalItems());
            viewHolder.getCountTv().setText(decimalFormatFinal(totalItems));
        }
    }

    /**
     * Formats with comma grouping and at most two fraction digits, and Locale.US keeps the comma
     * and dot the same whatever the device locale. For example, 1234567.891 gives "1,234,567.89"
     * and 1500.0 gives "1,500", because no fraction digits are required and the decimal point is
     * not forced. Rounding uses DecimalFormat's default half-even mode.
     */
    private static String decimalFormatFinal(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###.##", new DecimalFormatSymbols(Locale.US));
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        decimalFormat.setGroupingUsed(true);

        return decimalFormat.format(value);
    }
}
