/*
 * Wraps a RealmList of any RealmObject type in a RealmBaseAdapter by handing the context and list
 * to its constructor; subclasses such as RealmClientAdapter fix the element type.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.realm.RealmBaseAdapter;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmModelAdapter<T extends RealmObject> extends RealmBaseAdapter<T> {
    public RealmModelAdapter(
            Context context,
            RealmList<T> realmObjects) {
        super(context, realmObjects);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
