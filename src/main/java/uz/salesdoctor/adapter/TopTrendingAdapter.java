/*
 * Shows a list of Top entries, each as a name and quantity on alternating gray and white rows.
 * updateList swaps in a new list and redraws every row through notifyDataSetChanged.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.history.Top;

public class TopTrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Holds the most recently bound holder; each onBindViewHolder call overwrites it.
    */
   TopViewHolder viewHolder;
   private Context context;
   private ArrayList<Top> tops;

   public TopTrendingAdapter(Context context, ArrayList<Top> tops) {
      this.context = context;
      this.tops = tops;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_trending, parent, false);
      return new TopViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      final Top item = tops.get(position);
      // The cast holds because onCreateViewHolder only ever creates TopViewHolder instances.
      viewHolder = (TopViewHolder) holder;
      if (position % 2 == 0) {
         viewHolder.item.setBackgroundColor(context.getResources().getColor(R.color.colorGrayForRecycler));
      } else viewHolder.item.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
      if (item != null) {
         viewHolder.name.setText(item.getName());
         // The quantity is converted to a String first, so setText always gets text to display.
         viewHolder.quantity.setText(String.valueOf(item.getQuantity()));
      }
   }

   @Override
   public int getItemCount() {
      return tops.size();
   }

   public void updateList(ArrayList<Top> tops) {
      // The list reference itself is kept, so later changes the caller makes to that list show up
      // on the next bind.
      this.tops = tops;
      notifyDataSetChanged();
   }

   public class TopViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.name_top_trending) TextView name;
      @BindView(R.id.quantity_top_trending) TextView quantity;
      @BindView(R.id.item_top_trending) FrameLayout item;

      public TopViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }

   }
}
