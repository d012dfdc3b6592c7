/*
 * Lists agent accounts with one row layout for every item, showing login, initials, full name and
 * server code. onBindViewHolder reads the AgentData at the row's position and wires a click that
 * always calls agentSwitchOnClick on the listener. There are no placeholder, logout or add rows.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.AgentListClickListener;
import uz.salesdoctor.model.AgentData;

public class AgentListAdapterStart extends RecyclerView.Adapter<AgentListAdapterStart.MyHolder> {
    private Context context;
    private List<AgentData> items;
    private AgentListClickListener listener;
    private LayoutInflater inflater;

    public AgentListAdapterStart(Context context, List<AgentData> items, AgentListClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.row_agent_list_start, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Every position maps directly to a list entry, and getItemCount keeps the index within
        // the list's range.
        final AgentData item = items.get(position);
        holder.tvUserLogin.setText(item.getLogin());
        holder.tvAvatar.setText(item.getFioLetters());
        holder.tvUserName.setText(item.getFio());
        // This row shows the server code rather than the server name.
        holder.tvServerName.setText(item.getServerCode());
        // position is captured when the row is bound, so the listener receives the index the row
        // had at bind time.
        holder.itemView.setOnClickListener(view -> listener.agentSwitchOnClick(position, item));
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to index into it.
        return items != null ? items.size() : 0;
    }

    /**
     * The four text views must exist in row_agent_list_start, because onBindViewHolder sets all of
     * them unconditionally and findViewById returns null for a missing id.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView tvUserLogin, tvAvatar, tvUserName, tvServerName;
        ImageView imgAction;
        View itemParent;

        public MyHolder(View v) {
            super(v);
            tvUserLogin = v.findViewById(R.id.tvUserLogin);
            tvAvatar = v.findViewById(R.id.tvAvatar);
            tvUserName = v.findViewById(R.id.tvUserName);
            tvServerName = v.findViewById(R.id.tvServerName);
            imgAction = v.findViewById(R.id.imgAction);
            itemParent = v.findViewById(R.id.itemParent);
        }
    }
}
