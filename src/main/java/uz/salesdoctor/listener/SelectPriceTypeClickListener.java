/*
 * Reports which StorePriceType was chosen, together with its position in the list.
 */
package uz.salesdoctor.listener;

import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;

public interface SelectPriceTypeClickListener {
    void onClick(StorePriceType price, int position);
}
