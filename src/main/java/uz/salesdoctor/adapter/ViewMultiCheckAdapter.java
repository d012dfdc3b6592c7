/*
 * Shows the options of one poll question as read-only checkboxes for a given client. For each
 * bound row, it queries the Realm for the PollResult saved for that client and question id. The
 * box is ticked when one of that result's values has an id equal to the option id. updateList
 * replaces the option list and redraws all rows.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll;
import uz.salesdoctor.realmDatabase.objects.poll.PollResult;
import uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll;

public class ViewMultiCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   MultiCheckItemViewHolder viewHolder;
   private Context context;
   private RealmList<OptionsPoll> multiVariants;
   private int questionId;
   private String clientId;
   private Realm realm;

   public ViewMultiCheckAdapter(Context context, RealmList<OptionsPoll> multiVariants, String clientId, int questionId, Realm realm) {
      this.context = context;
      this.multiVariants = multiVariants;
      this.clientId = clientId;
      this.questionId = questionId;
      this.realm = realm;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multi_check_poll_item, parent, false);
      return new MultiCheckItemViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      final OptionsPoll option = multiVariants.get(position);
      MultiCheckItemViewHolder itemHolder = (MultiCheckItemViewHolder) holder;
      if (option != null) {

         if (option.getText() != null) {
            itemHolder.multuText.setText(option.getText());
         }
         // The listener is removed before the box is reset, so unchecking a recycled row does not
         // fire a listener left on the view.
         itemHolder.multiCheckBox.setOnCheckedChangeListener(null);
         itemHolder.multiCheckBox.setChecked(false);

         // The same query runs again for every bound row; when no result is saved, every box stays
         // unchecked.
         PollResult result = realm.where(PollResult.class).equalTo("clientId", clientId)
                 .equalTo("id", questionId).findFirst();

         // Check the option if it was among the saved answers
         if (result != null) {
            for (int i = 0; i < result.getValues().size(); i++) {
                  // Saved ids are strings, so the option's numeric id is converted first: option
                  // 12 matches a stored id of "12", and repeated matches just set the box again.
                  if (result.getValues().get(i).getId().equals(String.valueOf(option.getId()))) {
                     itemHolder.multiCheckBox.setChecked(true);
                  }
            }
         }

      }
      // Turning off clicks keeps the boxes display-only, and this applies even when the option is
      // null.
      itemHolder.multiCheckBox.setClickable(false);

   }

   @Override
   public int getItemCount() {
      return multiVariants.size();
   }

   public void updateList(RealmList<OptionsPoll> multiVariants) {
      this.multiVariants = multiVariants;
      notifyDataSetChanged();
   }

   public class MultiCheckItemViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.text_item_multi_check) TextView multuText;

      @BindView(R.id.checkbox_multi_check) AppCompatCheckBox multiCheckBox;

      public MultiCheckItemViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }

   }
}
