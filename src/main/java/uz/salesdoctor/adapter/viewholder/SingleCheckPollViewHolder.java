/*
 * Holds a poll row's check box and text as public fields, which ButterKnife fills from poll_text
 * and poll_text_edittext so an adapter can set them directly.
 */
package uz.salesdoctor.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.salesdoctor.R;

public class SingleCheckPollViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.poll_text)
    public AppCompatCheckBox singleCheckBox;
    @BindView(R.id.poll_text_edittext)
    public TextView singleCheckText;

    public SingleCheckPollViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
