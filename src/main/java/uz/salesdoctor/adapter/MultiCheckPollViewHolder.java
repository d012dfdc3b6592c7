/*
 * Holds one multi-check poll question row, namely its text view and a nested RecyclerView for the
 * options, both bound by ButterKnife from the row view.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.salesdoctor.R;

public class MultiCheckPollViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.poll_multi_check_text)
    TextView multiText;

    @BindView(R.id.poll_multi_check_recycler)
    RecyclerView multiCheckRecycler;

    public MultiCheckPollViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
