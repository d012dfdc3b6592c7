package uz.salesdoctor.utils.callback;

/**
 * Told when the OK key of the custom keyboard is pressed.
 */
public interface CustomKeyboardCallback {
    void callbackKeyBoard();
}
