package uz.salesdoctor.utils.callback;

import android.widget.TextView;

import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.realmDatabase.objects.Product2;

/**
 * A count field of a product row with a stock column was tapped. type: 0 pieces, 1 blocks.
 */
public interface RecyclerCallback {
    void callback(CurrencyEditText editText, int type, Product2 product, TextView name, TextView store, int position, String productId);
}
