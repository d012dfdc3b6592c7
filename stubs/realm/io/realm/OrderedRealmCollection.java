// Stand-in for io.realm.OrderedRealmCollection (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

import java.util.List;

/** The list shape shared by RealmResults and RealmList, as the adapters take it. */
public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();
}
