/*
 * Holds a poll row's label and Spinner as public fields, which ButterKnife fills from
 * poll_spinner_text and poll_spinner in the constructor.
 */
package uz.salesdoctor.adapter.viewholder;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.salesdoctor.R;

public class SpinnerPollViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.poll_spinner_text)
    public TextView spinnerText;
    @BindView(R.id.poll_spinner)
    public Spinner spinner;

    public SpinnerPollViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
