/*
 * Shows the options of one multiple-choice poll question as checkbox rows. The client's answer is
 * kept in Realm as a PollResult keyed by clientId and questionId, whose values list holds one
 * ValueResultPoll per checked option, matched by the option id as a string. Binding reads that
 * PollResult to set each checkbox, and checking or unchecking writes it back inside a transaction,
 * creating the PollResult on the first check. Tapping an option's text toggles its checkbox and so
 * takes the same write path.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MultiCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private RealmList<OptionsPoll> multiVariants;
    private Realm realm;
    MultiCheckItemViewHolder viewHolder;
    private String clientId;
    private int questionId;

    public MultiCheckAdapter(Context context, RealmList<OptionsPoll> multiVariants,
                             String clientId, int questionId, Realm realm) {

        this.context = context;
        this.multiVariants = multiVariants;
        this.clientId = clientId;
        this.questionId = questionId;
        this.realm = realm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.row_multi_check_poll_item, viewGroup, false);
        return new MultiCheckItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // When op is null, the row keeps whatever text and tick the recycled view last showed.
        final OptionsPoll op = multiVariants.get(position);

        final MultiCheckItemViewHolder viewHolder = (MultiCheckItemViewHolder) holder;

        if (op != null) {

            if (op.getText() != null)
                viewHolder.multuText.setText(op.getText());

            // The listener is removed and the box cleared first, so a recycled row does not write
            // to Realm while it is reset and does not keep the previous option's tick.
            viewHolder.multiCheckBox.setOnCheckedChangeListener(null);
            viewHolder.multiCheckBox.setChecked(false);

            PollResult question = realm.where(PollResult.class)
                    .equalTo("clientId", clientId)
                    .equalTo("id", questionId)
                    .findFirst();

            if (question != null) {

                for (int j = 0; j < question.getValues().size(); j++) {

                    // Stored ids are strings, so the option id is converted before comparing;
                    // option 12 matches a stored "12".
                    if (question.getValues().get(j).getId().equals(String.valueOf(op.getId()))) {

                        viewHolder.multiCheckBox.setChecked(true);
                    }

                }

            }

        }

        viewHolder.multiCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (op != null) {

                    // Everything from the lookup to commitTransaction runs in one write
                    // transaction; unchecking when no result is saved opens and commits it with no
                    // change.
                    realm.beginTransaction();

                    PollResult question = realm.where(PollResult.class)
                            .equalTo("clientId", clientId)
                            .equalTo("id", questionId)
                            .findFirst();

                    if (question != null) {

                        RealmList<ValueResultPoll> values = question.getValues();

                        if (!isChecked) {

                            for (int index = 0; index < values.size(); index++) {

                                if (values.get(index).getId().equals(String.valueOf(op.getId()))) {
                                    // Deleting a matching value removes the object from Realm,
                                    // which also takes it out of values.
                                    values.get(index).deleteFromRealm();
                                }

                            }

                        } else {

                            // Keeps the same option from being saved twice if the listener fires
                            // for an option that is already stored.
                            boolean hasSaved = false;

                            for (int index = 0; index < values.size(); index++) {

                                if (values.get(index).getId().equals(String.valueOf(op.getId()))) {
                                    hasSaved = true;
                                }

                            }

                            if (!hasSaved) {

                                ValueResultPoll value = new ValueResultPoll();
                                value.setId(String.valueOf(op.getId()));
                                // copyToRealm returns the managed copy, and that copy is what gets
                                // added to values.
                                value = realm.copyToRealm(value);
                                values.add(value);

                                RealmList<ValueResultPoll> newValues = new RealmList<>();

                                for (int a = 0; a < values.size(); a++)
                                    newValues.add(values.get(a));

                                question.setValues(newValues);
                                realm.copyToRealmOrUpdate(question);
                            }
                        }


                    } else {

                        // With no saved result, only a check creates one, and uniqueId joins
                        // client and question, so client "c7" with question 3 gives "c7_3". The
                        // single value here is unmanaged and is stored together with the new
                        // result by copyToRealmOrUpdate.
                        if (isChecked) {

                            PollResult newQuestion = new PollResult();
                            newQuestion.setUniqueId(clientId + "_" + questionId);
                            newQuestion.setClientId(clientId);
                            newQuestion.setId(questionId);

                            RealmList<ValueResultPoll> newValues = new RealmList<>();

                            ValueResultPoll value = new ValueResultPoll();
                            value.setId(String.valueOf(op.getId()));
                            newValues.add(value);

                            newQuestion.setValues(newValues);
                            realm.copyToRealmOrUpdate(newQuestion);
                        }
                    }

                    realm.commitTransaction();

                }

            }
        });

        viewHolder.multuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Changing the box through setChecked fires the checked-change listener, so a tap
                // on the text saves just like a tap on the checkbox.
                if (viewHolder.multiCheckBox.isChecked()) {
                    viewHolder.multiCheckBox.setChecked(false);
                } else {
                    viewHolder.multiCheckBox.setChecked(true);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return multiVariants.size();
    }

    /**
     * Replaces the option list and redraws all rows; clientId and questionId stay the same, so the
     * new options are saved under the same question.
     */
    public void updateList(RealmList<OptionsPoll> multiVariants) {

        this.multiVariants = multiVariants;
        notifyDataSetChanged();
    }


    public class MultiCheckItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_item_multi_check)
        TextView multuText;
        @BindView(R.id.checkbox_multi_check)
        AppCompatCheckBox multiCheckBox;

        public MultiCheckItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
