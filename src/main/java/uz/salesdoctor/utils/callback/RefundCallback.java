package uz.salesdoctor.utils.callback;

import android.widget.TextView;

import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.realmDatabase.objects.Product2;

/**
 * A count field of a refund or returned-goods row was tapped. type: 0 pieces, 1 blocks.
 */
public interface RefundCallback {
    void callback(CurrencyEditText editText, int type, Product2 product, TextView name, int position, String productId);
}
