package uz.salesdoctor.utils.callback;

import android.widget.TextView;

import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.realmDatabase.objects.Product2;

/**
 * A count or price field of a product row in the new order was tapped (type 0 pieces, 1 blocks, 2 price).
 */
public interface RecyclerAddOrderCallback {
    void callback(CurrencyEditText editText, int type, Product2 product2, TextView productName, CurrencyEditText price,
                  TextView store, int position, String productId);
}
