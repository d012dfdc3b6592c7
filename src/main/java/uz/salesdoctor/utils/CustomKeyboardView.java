package uz.salesdoctor.utils;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The on-screen number keyboard of the order screens; CustomKeyboard loads R.xml.keyboard into it.
 */
public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
