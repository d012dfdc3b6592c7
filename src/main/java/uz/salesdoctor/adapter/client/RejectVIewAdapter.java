/*
 * Shows a list of reject IDs in a RecyclerView, one text row per ID. Each bind looks up, in the
 * given Realm, the RejectsMain record whose reject_id equals the row's ID and shows its name. When
 * no record matches, the row shows the generic "another reason" string instead. Each holder binds
 * its TextView through ButterKnife when it is created.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.order.RejectID;

public class RejectVIewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    RealmList<RejectID> rejects;
    Realm realm;
    Context context;
    /**
     * Only onBindViewHolder writes this field, and each bind overwrites it, so it holds just the
     * holder bound last.
     */
    RejectsViewHolder viewHolder;


    public RejectVIewAdapter(Context context, RealmList<RejectID> rejects, Realm realm) {
        this.context = context;
        this.rejects = rejects;
        this.realm = realm;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reject_view, parent, false);
        return new RejectsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RejectID rejectID = rejects.get(position);
        viewHolder = (RejectsViewHolder) holder;

        // findFirst returns null when no RejectsMain has this reject_id, and the else branch
        // handles that case.
        RejectsMain rejectMain = realm.where(RejectsMain.class).equalTo("reject_id", rejectID.getRejectID()).findFirst();
        if (rejectMain != null) {
            viewHolder.rejItem.setText(rejectMain.getName());
        } else {
            viewHolder.rejItem.setText(context.getResources().getString(R.string.another_reason));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the RealmList as it is now, so rows added to or removed from it show
        // after the next notify.
        return rejects.size();
    }

    public class RejectsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rej_view_item)
        TextView rejItem;

        public RejectsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
