// Stand-in for io.realm.RealmBaseAdapter of realm-android-adapters 1.x (not served in that shape).
package io.realm;

import android.content.Context;
import android.widget.BaseAdapter;

/** A ListView adapter over a Realm collection; subclasses draw the rows. */
public abstract class RealmBaseAdapter<T extends RealmModel> extends BaseAdapter {

    protected final Context context;
    private final OrderedRealmCollection<T> adapterData;

    public RealmBaseAdapter(Context context, OrderedRealmCollection<T> data) {
        if (context == null) {
            throw new IllegalArgumentException("Context can not be null");
        }
        this.context = context;
        this.adapterData = data;
    }

    @Override
    public int getCount() {
        return adapterData != null && adapterData.isValid() ? adapterData.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return adapterData != null && adapterData.isValid() ? adapterData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
