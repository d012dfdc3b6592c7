/*
 * Renders a list of OddmentsProduct rows showing product name, store and price. The adapter
 * inflates row_store_oddments_product for each new holder, and MyHolder lets ButterKnife fill in
 * its views, colours and strings. onBindViewHolder then copies one item into those fields. When an
 * item has no price or no store, it shows the no_price or no_store text in red instead.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.model.OddmentsProduct;

public class StoreOddmentsProductAdapter extends RecyclerView.Adapter<StoreOddmentsProductAdapter.MyHolder> {
   private boolean isParentDark = false;
   private Context context;
   private LayoutInflater inflater;
   private List<OddmentsProduct> items;

   public StoreOddmentsProductAdapter(Context context, List<OddmentsProduct> items, boolean isParentDark) {
      this.context = context;
      this.items = items;
      this.isParentDark = isParentDark;
      // The inflater is built once from the constructor's context and reused for every row.
      inflater = LayoutInflater.from(context);
   }

   @Override
   public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
      // so the row's layout params are resolved against it.
      View view = inflater.inflate(R.layout.row_store_oddments_product, parent, false);
      return new MyHolder(view);
   }

   @Override
   public void onBindViewHolder(MyHolder holder, int position) {
      OddmentsProduct item = items.get(position);
      // Even positions (0, 2, ...) get colorRowBcDark and odd ones colorRowBc, giving striped
      // rows.
      holder.itemParent.setBackgroundResource(position % 2 == 0 ? R.color.colorRowBcDark : R.color.colorRowBc);

      holder.tvProductName.setText(item.getProductName());

      // Both branches set text and colour, so a recycled holder never keeps a red colour from the
      // row it showed before.
      if (item.hasPrice()) {
         holder.tvPrice.setText(item.getPrice());
         holder.tvPrice.setTextColor(holder.colorBlack);
      } else {
         holder.tvPrice.setText(holder.strNoPrice);
         holder.tvPrice.setTextColor(holder.colorRed);
      }

      if (item.hasStore()) {
         holder.tvStore.setText(item.getStoreAsString());
         holder.tvStore.setTextColor(holder.colorBlack);
      } else {
         holder.tvStore.setText(holder.strNoStore);
         holder.tvStore.setTextColor(holder.colorRed);
      }
   }

   @Override
   public int getItemCount() {
      // A null list is reported as zero rows instead of throwing.
      return items != null ? items.size() : 0;
   }

   public class MyHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.tvProductName) TextView tvProductName;
      @BindView(R.id.tvStore) TextView tvStore;
      @BindView(R.id.tvPrice) TextView tvPrice;
      @BindView(R.id.itemParent) View itemParent;

      @BindColor(R.color.colorRedHighlight) int colorRed;
      @BindColor(R.color.colorBlack) int colorBlack;

      @BindString(R.string.no_price) String strNoPrice;
      @BindString(R.string.no_store) String strNoStore;

      public MyHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
