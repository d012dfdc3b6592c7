/*
 * Shows configuration entries in a RecyclerView as one of three row kinds, chosen by each model's
 * type: a title row, a title with a checkbox, or a title with a value. getItemViewType passes the
 * model's type to onCreateViewHolder, which inflates the matching layout and holder.
 * onBindViewHolder then fills that holder from the same model after checking the holder's class.
 * The checkbox is only set from the model and is never read back.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.model.MyConfigureModel;

public class MyConfigureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row that onCreateViewHolder
     * inflates.
     */
    LayoutInflater layoutInflater;
    private List<MyConfigureModel> items;
    private Context context;

    public MyConfigureAdapter(Context context, List<MyConfigureModel> items) {
        this.context = context;
        this.items = items;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than CONFIGURE_TITLE or CONFIGURE_CHECK falls through to the value row,
        // so an unknown type still gets a title-and-value layout.
        if (viewType == MyConfigureModel.CONFIGURE_TITLE) {
            View view = layoutInflater.inflate(R.layout.row_configure_title, parent, false);
            return new MyTitleHolder(view);
        } else if (viewType == MyConfigureModel.CONFIGURE_CHECK) {
            View view = layoutInflater.inflate(R.layout.row_configure_check, parent, false);
            return new MyCheckHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.row_configure_value, parent, false);
            return new MyValueHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyConfigureModel model = items.get(position);
        // The holder's class decides which fields are filled, and onCreateViewHolder chose that
        // class from the same position's type. All three layouts use the tv_configure_title id, so
        // each holder finds its title the same way.
        if (holder instanceof MyTitleHolder) {
            ((MyTitleHolder) holder).tvTitle.setText(model.getTitle());
        } else if (holder instanceof MyCheckHolder) {
            ((MyCheckHolder) holder).tvTitle.setText(model.getTitle());
            ((MyCheckHolder) holder).checkboxStatus.setChecked(model.isChecked());
        } else if (holder instanceof MyValueHolder) {
            ((MyValueHolder) holder).tvTitle.setText(model.getTitle());
            ((MyValueHolder) holder).tvValue.setText(model.getValue());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls getItemViewType or
        // onBindViewHolder, which index the list without a null check.
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    class MyTitleHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public MyTitleHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_configure_title);
        }
    }

    class MyCheckHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        AppCompatCheckBox checkboxStatus;

        public MyCheckHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_configure_title);
            checkboxStatus = itemView.findViewById(R.id.checkbox_status);
        }
    }

    class MyValueHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvValue;

        public MyValueHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_configure_title);
            tvValue = itemView.findViewById(R.id.tv_configure_value);
        }
    }

}
