/*
 * Holds the two views of a number poll row, a TextView with id poll_spinner and a CustomEditText
 * with id poll_spinner_text, which ButterKnife finds in the constructor.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.salesdoctor.R;
import uz.salesdoctor.customview.CustomEditText;

public class NumberTextPollViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.poll_spinner)
    TextView numberText;

    @BindView(R.id.poll_spinner_text)
    CustomEditText numberTextEt;

    public NumberTextPollViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
