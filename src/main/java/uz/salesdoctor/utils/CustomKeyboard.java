/*
 * Drives a numeric on-screen keyboard that edits one bound quantity field at a time. setKeyboard
 * loads the layout and registers this object as the view's key and action listener, so it must run
 * before key presses reach onKey. bindEditText picks the target field and clearEditText detaches
 * it. onKey then turns key codes into edits of that field, and code -101 hands control to the
 * callback whether or not a field is bound.
 */
package uz.salesdoctor.utils;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import uz.salesdoctor.R;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;

public class CustomKeyboard implements View.OnKeyListener, KeyboardView.OnKeyboardActionListener {
    Context context;
    KeyboardView keyboardView;
    /**
     * The field that keys write into. It is null until bindEditText runs and again after
     * clearEditText, and while it is null only the OK code has any effect.
     */
    EditText countOfProduct;
    CustomKeyboardCallback callback;

    public CustomKeyboard(KeyboardView keyboardView, Context context, CustomKeyboardCallback callback) {
        this.keyboardView = keyboardView;
        this.context = context;
        this.callback = callback;
    }

    public void setKeyboard() {
        Keyboard keyboard = new Keyboard(context, R.xml.keyboard);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setOnKeyListener(this);
        keyboardView.setOnKeyboardActionListener(this);
        // Turns off the popup preview that KeyboardView shows above a pressed key.
        keyboardView.setPreviewEnabled(false);
    }

    /**
     * Returning false leaves hardware key events on the view unconsumed, so they follow their
     * normal handling.
     */
    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void onPress(int i) {

    }

    @Override
    public void onRelease(int i) {

    }

    /**
     * Rebinding replaces any previous target without touching its text. The tags are logged before
     * and after so the swap can be traced.
     */
    public void bindEditText(EditText product_quantity) {
        if (countOfProduct != null) {
            Log.wtf("agent_data", "keyboard before bind = " + countOfProduct.getTag());
        }
        countOfProduct = product_quantity;
        Log.wtf("agent_data", "keyboard after bind = " + countOfProduct.getTag());
    }

    /**
     * Key codes 0 to 9 are digits, -100 adds one, -101 is OK, -1 deletes, -103 appends a dot and
     * 102 appends two zeros, as the branches below show.
     */
    @Override
    public void onKey(int keyCodes, int[] ints) {
        if (null != countOfProduct) {
            String text = countOfProduct.getText().toString();
            // A blank or whitespace-only field is replaced rather than appended to, so a lone
            // digit becomes the whole text. In this branch -103, -1 and 102 change nothing.
            if (text.trim().isEmpty() || text.equals("")) {
                if (keyCodes == 1)
                    countOfProduct.setText("1", EditText.BufferType.EDITABLE);
                if (keyCodes == 2)
                    countOfProduct.setText("2", EditText.BufferType.EDITABLE);
                if (keyCodes == 3)
                    countOfProduct.setText("3", EditText.BufferType.EDITABLE);
                if (keyCodes == 4)
                    countOfProduct.setText("4", EditText.BufferType.EDITABLE);
                if (keyCodes == 5)
                    countOfProduct.setText("5", EditText.BufferType.EDITABLE);
                if (keyCodes == 6)
                    countOfProduct.setText("6", EditText.BufferType.EDITABLE);
                if (keyCodes == 7)
                    countOfProduct.setText("7", EditText.BufferType.EDITABLE);
                if (keyCodes == 8)
                    countOfProduct.setText("8", EditText.BufferType.EDITABLE);
                if (keyCodes == 9)
                    countOfProduct.setText("9", EditText.BufferType.EDITABLE);
                if (keyCodes == 0)
                    countOfProduct.setText("0", EditText.BufferType.EDITABLE);
                // Adding one to an empty field starts the count at 1.
                if (keyCodes == -100)
                    countOfProduct.setText("1", EditText.BufferType.EDITABLE);
                //to move cursor to end
                countOfProduct.setSelection(countOfProduct.getText().length());
                //OK to  down
                if (keyCodes == -101)
                    callback.callbackKeyBoard();
            } else {
                // A field holding exactly 0 is cleared before a digit is appended, so 0 then 5
                // gives 5 rather than 05. Only codes above -1 reach this check, so delete still
                // works on a lone 0.
                if (keyCodes > -1)
                    if (countOfProduct.getText().toString().equals("0")) {
                        // Pressing 00 on a lone 0 returns early, which keeps the text at 0 instead
                        // of 000.
                        if (keyCodes == 102)
                            return;
                        countOfProduct.setText("");
                    }
                if (keyCodes == 1)
                    countOfProduct.append("1");
                if (keyCodes == 2)
                    countOfProduct.append("2");
                if (keyCodes == 3)
                    countOfProduct.append("3");
                if (keyCodes == 4)
                    countOfProduct.append("4");
                if (keyCodes == 5)
                    countOfProduct.append("5");
                if (keyCodes == 6)
                    countOfProduct.append("6");
                if (keyCodes == 7)
                    countOfProduct.append("7");
                if (keyCodes == 8)
                    countOfProduct.append("8");
                if (keyCodes == 9)
                    countOfProduct.append("9");
                if (keyCodes == 0)
                    countOfProduct.append("0");
                if (keyCodes == -103)
                    countOfProduct.append(".");
                //+
                if (keyCodes == -100) {
                    // Parses the current text as a number and writes back that value plus one,
                    // e.g. 2 becomes the doubleToStr text of 3.0. The cursor then moves to the end
                    // of the new text.
                    double quant = AndroidUtils.strToDouble(countOfProduct.getText().toString());
                    quant += 1;

                    countOfProduct.setText(AndroidUtils.doubleToStr(quant), EditText.BufferType.EDITABLE);
                    countOfProduct.setSelection(countOfProduct.getText().length());
                    Log.wtf("agent_data", "after ok action tag = " + countOfProduct.getTag());
                }
                //ok
                if (keyCodes == -101)
                    callback.callbackKeyBoard();
                //delete
                if (keyCodes == -1) {
                    // Removes the last character, and the length check guards against an empty
                    // editable.
                    int length = countOfProduct.getText().length();
                    if (length > 0)
                        countOfProduct.getText().delete(length - 1, length);
                }
                //00
                if (keyCodes == 102)
                    countOfProduct.append("00");
            }
        } else if (keyCodes == -101)
            callback.callbackKeyBoard();
    }

    /**
     * Drops the reference to the bound field and leaves its text as it is.
     */
    public void clearEditText() {
        if (countOfProduct != null)
            countOfProduct = null;
    }

    @Override
    public void onText(CharSequence charSequence) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }
}
