/*
 * Static helpers that format the current date, describe the device, convert between numeric
 * strings and doubles, and hide the soft keyboard. The three number formatters share one pattern:
 * US symbols, comma grouping, at most three decimals and no trailing point. stringAsMoney first
 * parses its text with strToDouble and then formats the result.
 */
package uz.salesdoctor.utils;

import android.app.Activity;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class AndroidUtils {

    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        String date;
        // The hour pattern letter depends on the platform level, so newer releases get "HH" and
        // older ones get "kk"; both give day-month-year followed by hours, minutes and seconds.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            date = DateFormat.format("dd-MM-yyyy HH:mm:ss", calendar).toString();
        } else {
            date = DateFormat.format("dd-MM-yyyy kk:mm:ss", calendar).toString();
        }
        return date;
    }

    public static String getDeviceModel() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        String version = android.os.Build.VERSION.RELEASE;
        String sdkName = String.valueOf(android.os.Build.VERSION.SDK_INT);
        // Scans the public VERSION_CODES constants for an int equal to SDK_INT and uses the name
        // of the first match; if none matches, the numeric level set above stays in place.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (field.getType() == int.class && field.getInt(null) == android.os.Build.VERSION.SDK_INT) {
                    sdkName = field.getName();
                    break;
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return manufacturer + " " + model + " " + version + " " + sdkName;
    }


    public static String doubleToStr(double doubleNumber) {
        // Rounds to at most three fraction digits: 1234567.8912 becomes "1,234,567.891" and 1500.0
        // becomes "1,500".
        DecimalFormat dc = new DecimalFormat("#,###,###.###", DecimalFormatSymbols.getInstance(Locale.US));
        dc.setDecimalSeparatorAlwaysShown(false);
        dc.setGroupingUsed(true);
        return dc.format(doubleNumber);
    }

    public static String stringAsMoney(String stringNumber) {
        DecimalFormat dc = new DecimalFormat("#,###,###.###", DecimalFormatSymbols.getInstance(Locale.US));
        dc.setDecimalSeparatorAlwaysShown(false);
        dc.setGroupingUsed(true);
        // The argument must not be null, because trim runs before strToDouble's own null check.
        return dc.format(strToDouble(stringNumber.trim()));
    }


    private void initToolbar(AppCompatActivity assomeActivity) {

    }

    /**
     * Strips commas, spaces and minus signs and collapses ".." to "." before parsing, so
     * "1,234.50" yields 1234.5 and "-20" yields 20. Null input, or text that is empty after
     * stripping, gives 0. Other unparseable text makes Double.valueOf throw NumberFormatException.
     */
    public static double strToDouble(String strPrice) {
        double price = 0;
        if (strPrice != null) {
            strPrice = strPrice.replace(",", "");
            strPrice = strPrice.replace(" ", "");
            strPrice = strPrice.replace("-", "");
            strPrice = strPrice.replace("..", ".");
            if (!strPrice.isEmpty()) {
                price = Double.valueOf(strPrice);
            }
        }
        return price;
    }

    public static String decimalFormatFinal(double input) {
        DecimalFormat dc = new DecimalFormat("#,###,###.###", DecimalFormatSymbols.getInstance(Locale.US));
        dc.setDecimalSeparatorAlwaysShown(false);
        dc.setGroupingUsed(true);
        return dc.format(input);
    }

    public static void hideSoftKeyboard(Activity assomeActivity) {
        // Does nothing when no view has focus, since the window token is taken from the focused
        // view.
        if (assomeActivity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager)assomeActivity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    assomeActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
