/*
 * Shows agent accounts in a RecyclerView. Position 0 uses the current-agent layout, the last
 * position is an add-account entry, and the rows in between use the plain layout. getItemViewType
 * picks the layout by position and onCreateViewHolder inflates it. onBindViewHolder fills data for
 * every row except the last, which only gets a click that calls addAccountOnClick on the shared
 * listener.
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

public class AgentListAdapter extends RecyclerView.Adapter<AgentListAdapter.MyHolder> {
    private List<AgentData> items;
    private AgentListClickListener listener;
    private LayoutInflater inflater;

    public AgentListAdapter(Context context, List<AgentData> items, AgentListClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // The type numbers come from getItemViewType: 1 for position 0, 2 for the last position,
        // and any other value falls through to the plain row layout.
        if (viewType == 1) {
            // item for current agent
            v = inflater.inflate(R.layout.row_agent_list_current, parent, false);
        } else if (viewType == 2) {
            // item for add agent
            v = inflater.inflate(R.layout.row_agent_list_add, parent, false);
        } else {
            v = inflater.inflate(R.layout.row_agent_list, parent, false);
        }
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The last list entry is never shown as data, because its row only opens the add-account
        // flow. For example, with 4 items, positions 0 to 2 are bound from the list and position 3
        // becomes the add row.
        if (position < (items.size() - 1)) {
            final AgentData item = items.get(position);
            holder.tvAvatar.setText(item.getFioLetters());
            holder.tvUserName.setText(item.getFio());
            holder.tvServerName.setText(item.getServerName());
            holder.itemView.setOnClickListener(view -> {
                // Tapping the current agent asks the listener to log it out, and tapping any other
                // agent asks it to switch to that agent; both calls pass the position captured at
                // bind time.
                if (item.isCurrentAgent()) {
                    listener.agentLogoutOnClick(position, item);
                } else {
                    listener.agentSwitchOnClick(position, item);
                }
            });
        } else {
            holder.itemView.setOnClickListener(view -> listener.addAccountOnClick());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder, which call
        // items.size() without a check, are not reached.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // item for current agent
        if (position == 0) {
            // Position 0 is tested first, so in a one-item list that row gets type 1 rather than
            // 2.
            return 1;
        } else if (position == (items.size() - 1)) {
            // item for add agent
            return 2;
        }

        return 3;
    }

    /**
     * One holder serves all three layouts. findViewById leaves a field null when a layout lacks
     * that id, and the add row's text views are never touched in onBindViewHolder.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView tvAvatar, tvUserName, tvServerName;
        ImageView imgAction;
        View itemParent;

        public MyHolder(View v) {
            super(v);
            tvAvatar = v.findViewById(R.id.tvAvatar);
            tvUserName = v.findViewById(R.id.tvUserName);
            tvServerName = v.findViewById(R.id.tvServerName);
            imgAction = v.findViewById(R.id.imgAction);
            itemParent = v.findViewById(R.id.itemParent);
        }
    }
}
