/*
 * Lists today's clients from a live Realm collection. Each row shows the client's order sum and
 * product count, or a draft or comment note when the day's total is zero. The constructor computes
 * the weekday once, as 1 for Monday through 7 for Sunday, and passes it to Client.isNeededVisit,
 * whose answer picks normal or red text. Tapping a row opens ClientViewActivity with the client
 * id, but only while the Realm object is still valid.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Calendar;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.utils.AndroidUtils;

public class TodayClientAdapter extends RealmRecyclerViewAdapter<Client, TodayClientAdapter.CardViewHolder> {
   private Context context;
   private int todayIndex = -1;
   private Realm realm;

   public TodayClientAdapter(Context context, OrderedRealmCollection<Client> data, boolean autoUpdate, Realm realm) {
      // With autoUpdate true, the base adapter refreshes the rows when the Realm collection
      // changes.
      super(context, data, autoUpdate);
      this.realm = realm;
      this.context = context;

      setDayOfWeek();
   }

   // Converts Calendar's Sunday-first day numbering to Monday = 1 ... Sunday = 7
   private void setDayOfWeek() {
      todayIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
      // For example, Wednesday is 4 in Calendar and becomes 3, while Sunday, 1, becomes 7.
      if (todayIndex == Calendar.SUNDAY) todayIndex = 7;
      else todayIndex--;
   }

   @Override
   public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_client_today, parent, false);
      return new CardViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(final CardViewHolder holder, final int position) {

      final Client client = getItem(position);
      // Even rows get the gray background and odd rows are reset to transparent, so a recycled
      // holder loses its old stripe.
      if (position % 2 == 0) {
         holder.item.setBackgroundColor(context.getResources().getColor(R.color.colorGrayForRecycler));
      } else {
         holder.item.setBackgroundColor(Color.TRANSPARENT);
      }
      // When getItem returns null, only the background is updated.
      if (client != null) {
         if (client.getName() != null) {
            holder.name.setText(client.getName());
         } else holder.name.setText(" ");
         if (client.getTodayTotalSumOfOrders() == 0) {
            holder.sum.setVisibility(View.GONE);
            holder.count.setVisibility(View.GONE);
            holder.comment.setVisibility(View.VISIBLE);

            // With no sum for today, the note reads draft when getIsHasOrder is false and comment
            // when it is true.
            if (!client.getIsHasOrder())
               holder.comment.setText(context.getResources().getString(R.string.draft));
            else
               holder.comment.setText(context.getResources().getString(R.string.comment));
         } else {
            // All three visibilities are set in both branches, since holders are reused between
            // clients.
            holder.sum.setVisibility(View.VISIBLE);
            holder.count.setVisibility(View.VISIBLE);
            holder.comment.setVisibility(View.GONE);
            holder.sum.setText(AndroidUtils.doubleToStr(client.getTodayTotalSumOfOrders()));
            holder.count.setText(AndroidUtils.doubleToStr(client.getTodayTotalCountOfOrderedProducts()));
         }

         holder.item.setOnClickListener(v -> {
            // Validity is checked at click time because the Realm object can be deleted after the
            // row was bound; a valid client with a null id does nothing.
            if (client.isValid()) {
               if (client.getClientId() != null) {
                  goToClientActivity(client.getClientId());
               }
            } else {
               Toast.makeText(context, context.getString(R.string.unable_to_navigate_to_client), Toast.LENGTH_LONG).show();
            }
         });

         // setDayOfWeek runs again only while todayIndex still holds its starting -1.
         if(todayIndex < 0)setDayOfWeek();
         // All four views are recoloured in either branch, so no earlier colour survives
         // recycling.
         if (client.isNeededVisit(todayIndex)) {
            // Set default color
            holder.name.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.sum.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.count.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.comment.setTextColor(context.getResources().getColor(R.color.colorGray));

         } else {
            // Set red color
            holder.name.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.sum.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.count.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.comment.setTextColor(context.getResources().getColor(R.color.colorRed));
         }
      }
   }

   private void goToClientActivity(String clientID) {
      Intent intent = new Intent(context, ClientViewActivity.class);
      // ClientViewActivity receives the id under the extra key clientID.
      intent.putExtra("clientID", clientID);
      context.startActivity(intent);
   }

   @Override
   public int getItemCount() {
      // A null backing collection is reported as zero rows.
      if (getData() != null) {
         return getData().size();
      } else return 0;
   }

   public static class CardViewHolder extends RecyclerView.ViewHolder {
      public LinearLayout item;
      public TextView name;
      public TextView sum;
      public TextView count;
      public TextView comment;

      /**
       * Views are looked up once per inflated row, so binding only sets their contents.
       */
      public CardViewHolder(View view) {
         super(view);
         item = view.findViewById(R.id.item_today_client);
         name = view.findViewById(R.id.name_today_client);
         sum = view.findViewById(R.id.sum_today_client);
         count = view.findViewById(R.id.count_client_today);
         comment = view.findViewById(R.id.comment_info_table);
      }
   }
}
