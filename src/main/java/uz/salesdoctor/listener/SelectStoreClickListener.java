/*
 * Reports which Store was chosen, together with its position in the list.
 */
package uz.salesdoctor.listener;

import uz.salesdoctor.realmDatabase.objects.store.Store;

public interface SelectStoreClickListener {
    void onClick(Store store, int position);
}
