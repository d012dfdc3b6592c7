package uz.salesdoctor.adapter.order;

import android.content.Context;
import android.util.AttributeSet;

import uz.salesdoctor.customview.CustomEditText;

/**
 * The amount and count field of the order screens: a CustomEditText, which tracks its own watchers
 * so a row can drop them all with clearTextChangedListeners().
 */
public class CurrencyEditText extends CustomEditText {

    public CurrencyEditText(Context context) {
        super(context);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
