package uz.salesdoctor.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit that would leave more than the given number of digits after the decimal point.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int digitsAfterDot;

    public DecimalDigitsInputFilter(int digitsAfterDot) {
        this.digitsAfterDot = digitsAfterDot;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > digitsAfterDot)
            return dest.subSequence(dstart, dend);
        return null;
    }
}
