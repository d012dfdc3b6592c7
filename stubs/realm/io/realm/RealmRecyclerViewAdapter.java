// Stand-in for io.realm.RealmRecyclerViewAdapter of realm-android-adapters 1.x (not served in that shape).
package io.realm;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over a Realm collection. With autoUpdate, while attached to a RecyclerView
 * it redraws after every commit that changes live results.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    protected final Context context;
    private final boolean hasAutoUpdates;
    private OrderedRealmCollection<T> adapterData;
    private int attached;
    private final RealmChangeListener<RealmResults<T>> listener = results -> notifyDataSetChanged();

    public RealmRecyclerViewAdapter(Context context, OrderedRealmCollection<T> data, boolean autoUpdate) {
        if (context == null) {
            throw new IllegalArgumentException("Context can not be null");
        }
        this.context = context;
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (attached++ == 0) {
            listen(adapterData, true);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (--attached == 0) {
            listen(adapterData, false);
        }
    }

    private void listen(OrderedRealmCollection<T> data, boolean on) {
        if (hasAutoUpdates && data instanceof RealmResults) {
            if (on) {
                ((RealmResults<T>) data).addChangeListener(listener);
            } else {
                ((RealmResults<T>) data).removeChangeListener(listener);
            }
        }
    }

    @Override
    public int getItemCount() {
        return adapterData != null && adapterData.isValid() ? adapterData.size() : 0;
    }

    public T getItem(int index) {
        return adapterData != null && adapterData.isValid() ? adapterData.get(index) : null;
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        if (attached > 0) {
            listen(adapterData, false);
            listen(data, true);
        }
        adapterData = data;
        notifyDataSetChanged();
    }
}
