/*
 * Lists clients in a RecyclerView, one row_not_marked_client row per entry, showing each client's
 * name and firm name. Each row is an ErrorsViewHolder whose two TextViews ButterKnife fills when
 * the holder is made. onBindViewHolder then writes the client's text into them.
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

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.client.Client;

public class NotMarkedClientViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<Client> clients;

    /**
     * Holds the holder that was most recently bound, and onBindViewHolder overwrites it on every
     * call.
     */
    ErrorsViewHolder viewHolder;

    public NotMarkedClientViewAdapter(Context context, ArrayList<Client> clients) {
        this.context = context;
        this.clients = clients;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_not_marked_client, parent, false);

        return new ErrorsViewHolder(itemView);
    }

    /**
     * A null client shows the no-info text in the name view and clears the firm name view. A null
     * name or firm name clears that view's text.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Client client = clients.get(position);

        // The cast holds because onCreateViewHolder only ever creates ErrorsViewHolder.
        viewHolder = ((ErrorsViewHolder) holder);
        if (client != null) {
            if (client.getName() != null) {
                viewHolder.name.setText(client.getName());
            } else {
                // Empty text is set instead of being skipped because holders are reused between
                // rows, and a previous client's name would otherwise remain.
                viewHolder.name.setText("");
            }

            if (client.getFirmName() != null) {
                viewHolder.firmName.setText(client.getFirmName());
            } else {
                viewHolder.firmName.setText("");
            }
        } else {
            viewHolder.name.setText(context.getResources().getString(R.string.no_info));
            viewHolder.firmName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }

    public class ErrorsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.firm_name)
        TextView firmName;

        public ErrorsViewHolder(View itemView) {
            super(itemView);
            // Binding here fills name and firmName before any bind call reads them.
            ButterKnife.bind(this, itemView);
        }

    }

}
