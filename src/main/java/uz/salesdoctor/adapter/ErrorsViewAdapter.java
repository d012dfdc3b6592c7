/*
 * Lists stock errors in a RecyclerView, with one row_errors_view row per Error. Each row shows the
 * product name, the available store amount and the ordered amount, all taken from the error's
 * product info. Each bind first resets the row to the no-info name and empty numbers, then fills
 * in only what the error carries.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.Error;
import uz.salesdoctor.utils.AndroidUtils;

public class ErrorsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<Error> errors;
    ErrorsViewHolder viewHolder;
    Realm realm;

    public ErrorsViewAdapter(Context context, ArrayList<Error> errors, Realm realm) {
        this.context=context;
        this.errors=errors;
        this.realm=realm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_errors_view, parent, false);
        return new ErrorsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Error error=errors.get(position);
        viewHolder=(ErrorsViewHolder) holder;
        // The reset is needed because holders are recycled. Without it, a row reused from an
        // earlier error would keep that error's numbers when the new error lacks product info.
        viewHolder.name.setText(context.getResources().getString(R.string.no_info));
        viewHolder.available.setText("");
        viewHolder.ordered.setText("");

        if (error!=null){
            // Without product info the row keeps the cleared values set above.
            if (error.getProductsInfo()!=null){
                if(error.getProductsInfo().getProductName()!=null)viewHolder.name.setText((error.getProductsInfo().getProductName()));
                else viewHolder.name.setText(context.getResources().getString(R.string.no_info));
                // A negative store amount shows the not_available text instead of a number, while
                // zero and above go through doubleToStr. So store -1 shows not_available, and
                // store 0 shows the formatted zero.
                if(error.getProductsInfo().getStore()>=0)viewHolder.available.setText(AndroidUtils.doubleToStr(error.getProductsInfo().getStore()));
                else viewHolder.available.setText(context.getResources().getString(R.string.not_available));
                viewHolder.ordered.setText(AndroidUtils.doubleToStr(error.getProductsInfo().getOrdered()));

            }

        }else viewHolder.name.setText(context.getResources().getString(R.string.no_info));

    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor; no method in this class
        // replaces that list.
        return errors.size();
    }

    public class ErrorsViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.error_name)
        TextView name;

        @BindView(R.id.error_available)
        TextView available;
        @BindView(R.id.error_ordered)
        TextView ordered;


        public ErrorsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
