package uz.salesdoctor.utils.callback;

import android.widget.ImageView;

import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.model.DefectProduct;

/**
 * The count field of a rejected product row was tapped.
 */
public interface DefectFixRecyclerCallback {
    void callback(CurrencyEditText editText, DefectProduct defectProduct, ImageView state);
}
