package uz.salesdoctor.utils.callback;

import android.widget.TextView;

import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp;

/**
 * The count field of a tara row was tapped.
 */
public interface RecyclerCallbackForTara {
    void callback(CurrencyEditText editText, TaraProductsTemp product, TextView name, TextView stock, int position, String productId);
}
