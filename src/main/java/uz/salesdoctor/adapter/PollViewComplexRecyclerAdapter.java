/*
 * Shows a client's saved poll answers as a read-only list. Each Poll is given a row type from its
 * numeric type and inflated into one of three holder shapes. The row is then filled from the
 * question text and the PollResult that the shared Realm holds for this clientId and question id.
 * Single-check rows show a checkbox, and spinner rows show the chosen option's text. Text and
 * number rows show the stored value, and multi-check rows host a nested list with its own adapter.
 * Four of the five binders query Realm directly, so the Realm passed in must stay open while the
 * list is on screen.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewholder.CategoryViewHolder;
import uz.salesdoctor.customview.CustomEditText;
import uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll;
import uz.salesdoctor.realmDatabase.objects.poll.Poll;
import uz.salesdoctor.realmDatabase.objects.poll.PollResult;
import uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll;

public class PollViewComplexRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes equal the Poll.getType() values 1 to 5 one for one, so getItemViewType
     * can return them directly for known types.
     */
    private final int SINGLE_CHECK_TYPE = 1;
    private final int SPINNER_TYPE = 2;
    private final int MULTI_CHECK_TYPE = 3;
    private final int TEXT_TYPE = 4;
    private final int NUMBER_TEXT_TYPE = 5;
    /**
     * This Realm is queried on every bind and handed to each nested multi-check adapter, so it has
     * to outlive this adapter's use.
     */
    private Realm realm;
    private RealmList<Poll> polls;
    private Context context;
    /**
     * Every PollResult lookup filters by this client id together with the question id, so one
     * adapter shows exactly one client's answers.
     */
    private String clientId;

    public PollViewComplexRecyclerAdapter(RealmList<Poll> polls, Realm realm, Context context, String clientId) {
        this.polls = polls;
        this.realm = realm;
        this.context = context;
        this.clientId = clientId;
    }

    /**
     * Spinner, text and number rows share the same layout and ViewTextPollViewHolder; they differ
     * only in how onBindViewHolder fills them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v1;
        switch (viewType) {
            case SINGLE_CHECK_TYPE:
                v1 = inflater.inflate(R.layout.row_poll_text, parent, false);
                holder = new ViewSingleCheckPollViewHolder(v1);
                break;
            case SPINNER_TYPE:
                View v2 = inflater.inflate(R.layout.row_product_today_group, parent, false);
                holder = new ViewTextPollViewHolder(v2);
                break;
            case MULTI_CHECK_TYPE:
                View v3 = inflater.inflate(R.layout.row_poll_multi_check, parent, false);
                holder = new ViewMultiCheckPollViewHolder(v3);
                break;
            case TEXT_TYPE:
                View v4 = inflater.inflate(R.layout.row_product_today_group, parent, false);
                holder = new ViewTextPollViewHolder(v4);
                break;
            case NUMBER_TEXT_TYPE:
                View v5 = inflater.inflate(R.layout.row_product_today_group, parent, false);
                holder = new ViewTextPollViewHolder(v5);
                break;
            // Unknown poll types arrive here as -1 from getItemViewType and get a plain list-item
            // row inside a CategoryViewHolder.
            default:
                v1 = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                holder = new CategoryViewHolder(v1);
                break;
        }
        return holder;
    }

    /**
     * Routes each row to its configure method by view type. A -1 row matches no case and keeps its
     * inflated layout unfilled, which also keeps the casts below from seeing a CategoryViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Poll pollItem = polls.get(position);
        switch (holder.getItemViewType()) {
            case SINGLE_CHECK_TYPE:
                configureViewHolderSingleCheck((ViewSingleCheckPollViewHolder) holder, position, pollItem);
                break;
            case SPINNER_TYPE:
                configureViewHolderSpinner((ViewTextPollViewHolder) holder, position, pollItem);
                break;
            case MULTI_CHECK_TYPE:
                configureViewHolderMultiCheck((ViewMultiCheckPollViewHolder) holder, position, pollItem);
                break;
            case TEXT_TYPE:
                configureViewHolderText((ViewTextPollViewHolder) holder, position, pollItem);
                break;
            case NUMBER_TEXT_TYPE:
                configureViewHolderNumberText((ViewTextPollViewHolder) holder, position, pollItem);
                break;
        }
    }

    /**
     * Maps Poll.getType() to a view-type code. For example, type 3 gives MULTI_CHECK_TYPE and type
     * 7 gives -1. The list is read again for each comparison, so the type must not change
     * mid-call.
     */
    @Override
    public int getItemViewType(int position) {
        if (polls.get(position).getType() == 1) {
            return SINGLE_CHECK_TYPE;
        } else if (polls.get(position).getType() == 2) {
            return SPINNER_TYPE;
        } else if (polls.get(position).getType() == 3) {
            return MULTI_CHECK_TYPE;
        } else if (polls.get(position).getType() == 4) {
            return TEXT_TYPE;
        } else if (polls.get(position).getType() == 5) {
            return NUMBER_TEXT_TYPE;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return polls.size();
    }

    /**
     * Shows the question and reflects the stored answer as a checkbox state. A value id of "0"
     * means unchecked, any other id means checked, and having no stored result also means
     * unchecked.
     */
    private void configureViewHolderSingleCheck(ViewSingleCheckPollViewHolder holder, int position, Poll pollItem) {
        if (pollItem != null) {
            if (pollItem.getQuestion() != null) {
                holder.singleCheckText.setText(pollItem.getQuestion());
            }

            // The checkbox is reset before the lookup because recycled holders keep the state from
            // the row they last showed.
            holder.singleCheckBox.setChecked(false);
            // The question id is passed through Integer.valueOf because the PollResult id field is
            // matched as an integer.
            PollResult result = realm.where(PollResult.class)
                    .equalTo("clientId", clientId)
                    .equalTo("id", Integer.valueOf(pollItem.getQuestionId()))
                    .findFirst();
            if (result != null) {
                // Only the first stored value is consulted. For example, a stored id of "2" checks
                // the box, while "0" leaves it clear.
                if (result.getValues().get(0).getId().equals("0")) {
                    holder.singleCheckBox.setChecked(false);
                } else {
                    holder.singleCheckBox.setChecked(true);
                }
            }
        }
        // This runs even for a null item, so the checkbox is always display-only and the user
        // cannot change the answer here.
        holder.singleCheckBox.setClickable(false);
    }

    /**
     * Shows the question and the text of the option whose id matches the stored answer's first
     * value id. The edit field is then locked so it only displays the answer.
     */
    private void configureViewHolderSpinner(ViewTextPollViewHolder holder, int position, Poll pollItem) {
        if (pollItem != null) {
            if (pollItem.getQuestion() != null) {
                holder.text.setText(pollItem.getQuestion());
            }

            // The options are copied into an ArrayList up front; a null options list simply leaves
            // nothing to match.
            RealmList<OptionsPoll> list = pollItem.getOptions();
            ArrayList<OptionsPoll> pollArrayList = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    pollArrayList.add(list.get(i));
                }
            }
            PollResult result = realm.where(PollResult.class)
                    .equalTo("clientId", clientId)
                    .equalTo("id", Integer.valueOf(pollItem.getQuestionId()))
                    .findFirst();
            // Every branch ends in setText, so a recycled field never keeps the previous row's
            // answer.
            if (result != null) {
                if (result.getValues().get(0) != null) {
                    holder.textEt.setText("");
                    // The stored value id is parsed to an int and compared with each option id.
                    // There is no break, so if ids repeat, the last match wins. For example, with
                    // options 3 and 7 and a stored "7", option 7's text is shown; with a stored
                    // "9", the field stays empty.
                    for (int i = 0; i < pollArrayList.size(); i++) {
                        if (pollArrayList.get(i).getId() == Integer.valueOf(result.getValues().get(0).getId()).intValue()) {
                            holder.textEt.setText(pollArrayList.get(i).getText());
                        }
                    }
                } else {
                    holder.textEt.setText("");
                }
            } else {
                holder.textEt.setText("");
            }

        }
        // These calls run even for a null item and remove focus, click, selection and long-press,
        // leaving the field display-only.
        holder.textEt.setFocusable(false);
        holder.textEt.setFocusableInTouchMode(false);
        holder.textEt.setClickable(false);
        holder.textEt.setTextIsSelectable(false);
        holder.textEt.setLongClickable(false);
    }

    /**
     * Shows the question and attaches a fresh LinearLayoutManager and ViewMultiCheckAdapter to the
     * nested list on every bind. The nested adapter receives the options, client id, question id
     * and shared Realm, so it handles the per-option state itself. A null item leaves the nested
     * list with whatever it last showed.
     */
    private void configureViewHolderMultiCheck(ViewMultiCheckPollViewHolder holder, int position, Poll pollItem) {
        if (pollItem != null) {
            if (pollItem.getQuestion() != null) {
                holder.multiText.setText(pollItem.getQuestion());
            }

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            holder.multiCheckRecycler.setLayoutManager(mLayoutManager);
            ViewMultiCheckAdapter viewMultiCheckAdapter = new ViewMultiCheckAdapter(context, pollItem.getOptions(), clientId, pollItem.getQuestionId(), realm);
            holder.multiCheckRecycler.setAdapter(viewMultiCheckAdapter);
            // setHasFixedSize(false) lets the nested list resize with the number of options.
            holder.multiCheckRecycler.setHasFixedSize(false);
        }
    }

    /**
     * Fills a free-text answer: the first stored value's id string is shown as the answer text.
     */
    private void configureViewHolderText(ViewTextPollViewHolder holder, int position, Poll pollItem) {
        // Listeners are cleared before the text is reset, so the reset to empty runs with no text
        // watchers still attached from the row's previous use.
        holder.textEt.clearTextChangedListeners();
        holder.textEt.setText("");
        if (pollItem != null) {
            if (pollItem.getQuestion() != null) {
                holder.text.setText(pollItem.getQuestion());
            }

            PollResult result = realm.where(PollResult.class)
                    .equalTo("clientId", clientId)
                    .equalTo("id", Integer.valueOf(pollItem.getQuestionId()))
                    .findFirst();
            // With no stored result, or a null first value, the field stays empty after the reset
            // above.
            if (result != null) {
                if (result.getValues().get(0) != null) {
                    holder.textEt.setText(result.getValues().get(0).getId());
                }
            }

            // Unlike the spinner binder, these lock calls sit inside the null check, so a null
            // item leaves the field's flags as they were.
            holder.textEt.setFocusable(false);
            holder.textEt.setFocusableInTouchMode(false);
            holder.textEt.setClickable(false);
            holder.textEt.setTextIsSelectable(false);
            holder.textEt.setLongClickable(false);
        }
    }

    /**
     * Fills a numeric answer the same way as configureViewHolderText. The stored value id is shown
     * as text, with no number formatting applied here.
     */
    private void configureViewHolderNumberText(ViewTextPollViewHolder holder, int position, Poll pollItem) {
        holder.textEt.clearTextChangedListeners();
        holder.textEt.setText("");
        if (pollItem != null) {
            if (pollItem.getQuestion() != null) {
                holder.text.setText(pollItem.getQuestion());
            }

            PollResult result = realm.where(PollResult.class)
                    .equalTo("clientId", clientId)
                    .equalTo("id", Integer.valueOf(pollItem.getQuestionId()))
                    .findFirst();
            // Only the first value of the result is displayed; any further values are ignored.
            if (result != null) {
                if (result.getValues().get(0) != null) {
                    holder.textEt.setText(result.getValues().get(0).getId());
                }
            }

            holder.textEt.setFocusableInTouchMode(false);
            holder.textEt.setFocusable(false);
            holder.textEt.setClickable(false);
            holder.textEt.setTextIsSelectable(false);
            holder.textEt.setLongClickable(false);
        }
    }

    /**
     * Holds the label and checkbox of a single-check row; ButterKnife fills both fields from the
     * item view during construction.
     */
    public static class ViewSingleCheckPollViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.poll_text_edittext)
        TextView singleCheckText;
        @BindView(R.id.poll_text)
        AppCompatCheckBox singleCheckBox;
        public ViewSingleCheckPollViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by spinner, text and number rows; text holds the question and textEt the displayed
     * answer.
     */
    public static class ViewTextPollViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.priceType)
        TextView text;
        @BindView(R.id.price_type)
        CustomEditText textEt;

        public ViewTextPollViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the question label and the nested list that the multi-check binder fills with a
     * per-row adapter.
     */
    public static class ViewMultiCheckPollViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.poll_multi_check_text)
        TextView multiText;
        @BindView(R.id.poll_multi_check_recycler)
        RecyclerView multiCheckRecycler;

        public ViewMultiCheckPollViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
