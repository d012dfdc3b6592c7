/*
 * Reports the outcome of choosing a store, price type and trade direction: either cancelled, or
 * selected together with the dialog that made the choice.
 */
package uz.salesdoctor.listener;

import androidx.annotation.Nullable;

import uz.salesdoctor.common.BaseDialogFragment;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;

public interface StorePriceSelectListener {
    void onCancelled();

    /**
     * Any of the three chosen values may be null, so a handler must check each one before using
     * it.
     */
    void onStorePriceSelected(BaseDialogFragment dialog, @Nullable Store store, @Nullable StorePriceType storePriceType, @Nullable TradeDirections tradeDirections);
}
