/*
 * Shows a client's poll questions in a RecyclerView, one row per Poll, choosing the row layout and
 * holder from the poll's type code. Each answer is kept in Realm as a PollResult found by client
 * id and question id. Each bind reads the stored result to restore its row, then attaches a
 * listener that writes a new PollResult for the same client and question in its own transaction
 * when the user changes the answer. Listeners are removed or held back while a row is restored, so
 * showing a recycled row does not save anything. Multi-choice questions pass their options, the
 * Realm, the client and the question id to a nested MultiCheckAdapter.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewholder.CategoryViewHolder;
import uz.salesdoctor.adapter.viewholder.SingleCheckPollViewHolder;
import uz.salesdoctor.adapter.viewholder.SpinnerPollViewHolder;
import uz.salesdoctor.customview.CustomEditText;
import uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll;
import uz.salesdoctor.realmDatabase.objects.poll.Poll;
import uz.salesdoctor.realmDatabase.objects.poll.PollResult;
import uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll;

public class PollComplexRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes equal the Poll type values 1 to 5 that getItemViewType maps; any other poll
     * type yields -1 and gets the default row.
     */
    private final int SINGLE_CHECK_TYPE = 1;
    private final int SPINNER_TYPE = 2;
    private final int MULTI_CHECK_TYPE = 3;
    private final int TEXT_TYPE = 4;
    private final int NUMBER_TEXT_TYPE = 5;

    /**
     * Row i shows polls.get(i), and getItemCount is the list's size.
     */
    private RealmList<Poll> polls;
    private Context context;
    /**
     * Used on the binding thread both to read saved results and, from the listeners, to write;
     * each write begins and commits its own transaction.
     */
    private Realm realm;
    /**
     * Scopes every query and every saved result, so each client keeps its own answers.
     */
    private String clientId;

    public PollComplexRecyclerAdapter(RealmList<Poll> polls, Realm realm,
                                      Context context, String clientId) {
        this.polls = polls;
        this.realm = realm;
        this.context = context;
        this.clientId = clientId;
    }

    /**
     * Formats with US symbols, grouping by threes and keeping at most two fraction digits; for
     * example 1234567.891 gives "1,234,567.89", and 5.0 gives "5" because the separator is hidden
     * when there is no fraction.
     */
    private static String decimalFormatFinal(double moneyNum) {

        DecimalFormat df = new DecimalFormat("#,###,###.##", new DecimalFormatSymbols(Locale.US));
        df.setDecimalSeparatorAlwaysShown(false);

        df.setGroupingUsed(true);

        return df.format(moneyNum);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the layout for the view type and wraps it in the matching holder; the -1 type
        // from an unknown poll gets a plain one-line row with a CategoryViewHolder.
        View v1;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case SINGLE_CHECK_TYPE:
                v1 = inflater.inflate(R.layout.row_poll_text, parent, false);
                viewHolder = new SingleCheckPollViewHolder(v1);
                break;

            case SPINNER_TYPE:
                v1 = inflater.inflate(R.layout.row_poll_spinner, parent, false);
                viewHolder = new SpinnerPollViewHolder(v1);
                break;

            case MULTI_CHECK_TYPE:
                v1 = inflater.inflate(R.layout.row_poll_multi_check, parent, false);
                viewHolder = new MultiCheckPollViewHolder(v1);
                break;

            case TEXT_TYPE:
                v1 = inflater.inflate(R.layout.row_poll_answer, parent, false);
                viewHolder = new TextPollViewHolder(v1);
                break;

            case NUMBER_TEXT_TYPE:
                v1 = inflater.inflate(R.layout.row_poll_number, parent, false);
                viewHolder = new NumberTextPollViewHolder(v1);
                break;

            default:
                View v = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new CategoryViewHolder(v);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Poll poll = polls.get(position);

        // Casts by the holder's view type, which onCreateViewHolder paired with that holder class,
        // so each cast matches; default rows get no binding.
        switch (holder.getItemViewType()) {
            case SINGLE_CHECK_TYPE:
                configureViewHolderSingleCheck((SingleCheckPollViewHolder) holder, position, poll);
                break;

            case SPINNER_TYPE:
                configureViewHolderSpinner((SpinnerPollViewHolder) holder, position, poll);
                break;

            case MULTI_CHECK_TYPE:
                configureViewHolderMultiCheck((MultiCheckPollViewHolder) holder, position, poll);
                break;

            case TEXT_TYPE:
                configureViewHolderText((TextPollViewHolder) holder, position, poll);
                break;

            case NUMBER_TEXT_TYPE:
                configureViewHolderNumberText((NumberTextPollViewHolder) holder, position, poll);
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // For example, type 3 returns MULTI_CHECK_TYPE, while type 0 or 7 returns -1.
        if (polls.get(position).getType() == 1) {
            return SINGLE_CHECK_TYPE;
        }
        if (polls.get(position).getType() == 2) {
            return SPINNER_TYPE;
        }
        if (polls.get(position).getType() == 3) {
            return MULTI_CHECK_TYPE;
        }
        if (polls.get(position).getType() == 4) {
            return TEXT_TYPE;
        }
        if (polls.get(position).getType() == 5) {
            return NUMBER_TEXT_TYPE;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return polls.size();
    }

    private void configureViewHolderSingleCheck(SingleCheckPollViewHolder vh1, int position, Poll poll) {

        if (poll != null) {

            if (poll.getQuestion() != null) {
                vh1.singleCheckText.setText(poll.getQuestion());
            }

            // Starts unchecked so a recycled row does not keep the last row's state when no result
            // exists. The recycled row's listener is detached first so this does not go through it.
            vh1.singleCheckBox.setOnCheckedChangeListener(null);
            vh1.singleCheckBox.setChecked(false);

            // Finds the saved answer for this client and question; null means the question has no
            // answer yet, and the box stays unchecked.
            PollResult pollResult = realm.where(PollResult.class).equalTo("clientId", clientId).equalTo("id", poll.getQuestionId()).findFirst();

            if (pollResult != null) {
                // A stored value of "0" means unchecked; any other id, such as the "1" the
                // listener writes, means checked.
                if (pollResult.getValues().get(0).getId().equals("0")) {
                    vh1.singleCheckBox.setChecked(false);
                } else {
                    vh1.singleCheckBox.setChecked(true);
                }
            }

            // Attached last, so restoring the stored state above is not saved as a user change.
            vh1.singleCheckBox.setOnCheckedChangeListener(new SingleCheckChangeListener(poll));
        }
    }

    private void configureViewHolderSpinner(SpinnerPollViewHolder vh1, int position, Poll poll) {
        if (poll != null) {

            if (poll.getQuestion() != null) {
                vh1.spinnerText.setText(poll.getQuestion());
            }

            RealmList<OptionsPoll> o = poll.getOptions();

            // Copies the options into a plain list so the spinner's adapter and the select
            // listener share one index order: spinner position i is opsArray.get(i).
            ArrayList<OptionsPoll> opsArray = new ArrayList<>();

            if (o != null) {
                for (int i = 0; i < o.size(); i++) {
                    opsArray.add(o.get(i));
                }
            }

            PollResult pollResult = realm.where(PollResult.class).equalTo("clientId", clientId).equalTo("id", poll.getQuestionId()).findFirst();

            ArrayAdapter optionsAdapter = new ArrayAdapter(context, R.layout.spinner_price_type, opsArray);
            optionsAdapter.setDropDownViewResource(R.layout.spinner_checkable);
            vh1.spinner.setAdapter(optionsAdapter);
            // Detaches the previous row's listener before the selection is restored, so the
            // restore is not reported to a listener bound to another poll.
            vh1.spinner.setOnItemSelectedListener(null);

            if (pollResult != null) {
                if (pollResult.getValues().get(0) != null) {
                    // Picks the option whose id equals the saved value id read as an integer; for
                    // example, a saved "42" selects the index of option 42. If several options
                    // match, the last one wins.
                    for (int i = 0; i < opsArray.size(); i++) {
                        if (opsArray.get(i).getId() == Integer.valueOf(pollResult.getValues().get(0).getId())) {
                            vh1.spinner.setSelection(i);
                        }
                    }
                } else {
                    vh1.spinner.setSelection(0);
                }
            } else {
                // With no saved answer the first option is shown.
                vh1.spinner.setSelection(0);
            }

            // A new listener is made for each bind, so its initialReported flag starts false for
            // this row.
            vh1.spinner.setOnItemSelectedListener(new SpinnerSelectListener(poll, opsArray));
        }
    }

    /**
     * Saves the chosen option's id as the question's single value, but ignores the first report
     * after binding.
     */
    private class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

        private Poll poll;
        private ArrayList<OptionsPoll> opsArray;
        // The spinner reports the selection set at bind once it is laid out; that report is not a
        // choice made by the user.
        private boolean initialReported = false;

        public SpinnerSelectListener(Poll poll, ArrayList<OptionsPoll> opsArray) {

            this.poll = poll;
            this.opsArray = opsArray;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // The first call is the report of the selection set at bind; returning here keeps the
            // act of showing a row from writing a result.
            if (!initialReported) {
                initialReported = true;
                return;
            }

            realm.beginTransaction();

            // Builds a fresh PollResult with one value; copyToRealmOrUpdate writes it and replaces
            // a stored record that has the same primary key. The uniqueId joins client and
            // question, so client "c7" and question 12 give "c7_12".
            PollResult pollResult = new PollResult();
            pollResult.setClientId(clientId);
            pollResult.setId(poll.getQuestionId());
            pollResult.setUniqueId(clientId + "_" + poll.getQuestionId());
            pollResult.setTime(System.currentTimeMillis());
            RealmList<ValueResultPoll> valueResultPolls = new RealmList<>();
            ValueResultPoll valueResultPoll = new ValueResultPoll();
            // The position indexes opsArray, which matches the adapter built from the same list.
            valueResultPoll.setId(String.valueOf(opsArray.get(position).getId()));
            valueResultPolls.add(valueResultPoll);
            pollResult.setValues(valueResultPolls);
            realm.copyToRealmOrUpdate(pollResult);

            realm.commitTransaction();

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private void configureViewHolderMultiCheck(MultiCheckPollViewHolder vh1, int position, Poll poll) {

        if (poll != null) {

            if (poll.getQuestion() != null) {
                vh1.multiText.setText(poll.getQuestion());
            }

            // A new layout manager and adapter are set on every bind, so the nested list shows
            // this poll's options and not those of the recycled row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            vh1.multiCheckRecycler.setLayoutManager(linearLayoutManager);

            MultiCheckAdapter multiCheckAdapter = new MultiCheckAdapter(context, poll.getOptions(), clientId, poll.getQuestionId(), realm);
            vh1.multiCheckRecycler.setAdapter(multiCheckAdapter);
            // The nested list's size follows the option count, which differs between polls.
            vh1.multiCheckRecycler.setHasFixedSize(false);
        }
    }

    /**
     * Saves the box state as value "1" when checked and "0" when unchecked, the same codes
     * configureViewHolderSingleCheck reads back.
     */
    private class SingleCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

        private Poll poll;

        public SingleCheckChangeListener(Poll poll) {
            this.poll = poll;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            // Every change is written, with no first-call skip, because the bind attaches this
            // listener only after setting the state.
            realm.beginTransaction();

            PollResult pollResult = new PollResult();
            pollResult.setClientId(clientId);
            pollResult.setId(poll.getQuestionId());
            pollResult.setUniqueId(clientId + "_" + poll.getQuestionId());
            pollResult.setTime(System.currentTimeMillis());
            RealmList<ValueResultPoll> valueResultPolls = new RealmList<>();
            ValueResultPoll valueResultPoll = new ValueResultPoll();

            if (b) {
                valueResultPoll.setId("1");
            } else {
                valueResultPoll.setId("0");
            }

            valueResultPolls.add(valueResultPoll);
            pollResult.setValues(valueResultPolls);
            realm.copyToRealmOrUpdate(pollResult);

            realm.commitTransaction();
        }
    }

    private void configureViewHolderText(TextPollViewHolder vh1, int position, Poll poll) {

        // Cleared before the reset and the restore, so the watcher from the row's previous poll
        // does not save "" or this poll's value under the old question.
        vh1.textEt.clearTextChangedListeners();
        vh1.textEt.setText("");

        if (poll != null) {

            if (poll.getQuestion() != null) {
                vh1.text.setText(poll.getQuestion());
            }

            PollResult pollResult = realm.where(PollResult.class).equalTo("clientId", clientId).equalTo("id", poll.getQuestionId()).findFirst();

            if (pollResult != null) {
                if (pollResult.getValues().get(0) != null) {
                    // For text rows the value id holds the typed text itself, not an option id.
                    vh1.textEt.setText(pollResult.getValues().get(0).getId());
                }
            }

            // Added after the text is restored, so the restore is not saved.
            vh1.textEt.addTextChangedListener(new PollTextWatcher(vh1.textEt, poll));
        }
    }

    /**
     * Saves the field's trimmed text as the question's single value after each edit.
     */
    private class PollTextWatcher implements TextWatcher {

        CustomEditText eT;
        Poll poll;

        public PollTextWatcher(CustomEditText eT, Poll poll) {
            this.eT = eT;
            this.poll = poll;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Each edit takes focus and moves the cursor to the end of the current text.
            eT.requestFocusFromTouch();
            eT.setSelection(eT.getText().toString().length());

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Text ending in "." is not saved, so a half-typed decimal such as "12." waits until
            // "12.5"; until then the last saved value stays.
            if (eT.getText().toString().endsWith(".")) {
                return;
            }

            realm.beginTransaction();

            // Uses the same record shape as the other listeners: one value, keyed by client and
            // question, for example "c7_12".
            PollResult pollResult = new PollResult();
            pollResult.setUniqueId(clientId + "_" + poll.getQuestionId());
            pollResult.setClientId(clientId);
            pollResult.setId(poll.getQuestionId());
            pollResult.setTime(System.currentTimeMillis());
            ValueResultPoll valueResultPoll = new ValueResultPoll();
            valueResultPoll.setId(eT.getText().toString().trim());
            RealmList<ValueResultPoll> valueResultPolls = new RealmList<>();
            valueResultPolls.add(valueResultPoll);
            pollResult.setValues(valueResultPolls);
            realm.copyToRealmOrUpdate(pollResult);

            realm.commitTransaction();
        }
    }

    private void configureViewHolderNumberText(NumberTextPollViewHolder vh1, int position, Poll poll) {

        // Follows the same order as configureViewHolderText: listeners are cleared before the
        // field is reset and refilled.
        vh1.numberTextEt.clearTextChangedListeners();
        vh1.numberTextEt.setText("");

        if (poll != null) {

            if (poll.getQuestion() != null) {
                vh1.numberText.setText(poll.getQuestion());
            }

            PollResult pollResult = realm.where(PollResult.class).equalTo("clientId", clientId).equalTo("id", poll.getQuestionId()).findFirst();

            if (pollResult != null) {
                if (pollResult.getValues().get(0) != null) {
                    vh1.numberTextEt.setText(pollResult.getValues().get(0).getId());
                }
            }

            vh1.numberTextEt.addTextChangedListener(new PollNumberTextWatcher(vh1.numberTextEt, poll));
        }
    }

    /**
     * Stores the number row's field the same way PollTextWatcher stores text rows, including
     * holding back edits that end in ".".
     */
    private class PollNumberTextWatcher implements TextWatcher {

        CustomEditText eT;
        Poll poll;

        public PollNumberTextWatcher(CustomEditText eT, Poll poll) {
            this.eT = eT;
            this.poll = poll;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            eT.requestFocusFromTouch();
            eT.setSelection(eT.getText().toString().length());

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            if (eT.getText().toString().endsWith(".")) {
                return;
            }

            realm.beginTransaction();

            PollResult pollResult = new PollResult();
            pollResult.setUniqueId(clientId + "_" + poll.getQuestionId());
            pollResult.setClientId(clientId);
            pollResult.setId(poll.getQuestionId());
            pollResult.setTime(System.currentTimeMillis());
            ValueResultPoll valueResultPoll = new ValueResultPoll();
            // Stored as trimmed text with no numeric parsing, so the saved value is whatever the
            // field holds.
            valueResultPoll.setId(eT.getText().toString().trim());
            RealmList<ValueResultPoll> valueResultPolls = new RealmList<>();
            valueResultPolls.add(valueResultPoll);
            pollResult.setValues(valueResultPolls);
            realm.copyToRealmOrUpdate(pollResult);

            realm.commitTransaction();
        }
    }


    /**
     * Holder for free-text rows; ButterKnife.bind fills text from R.id.priceType and textEt from
     * R.id.price_type.
     */
    public static class TextPollViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.priceType)
        public TextView text;
        @BindView(R.id.price_type)
        public CustomEditText textEt;

        public TextPollViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
