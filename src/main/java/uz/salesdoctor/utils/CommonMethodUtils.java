/*
 * Converts dp to whole pixels as dp times densityDpi over the default 160, truncated, so 16 dp at
 * 480 dpi gives 48.
 */
package uz.salesdoctor.utils;

import android.util.DisplayMetrics;

import uz.salesdoctor.App;

public class CommonMethodUtils {

    public static int convertDpToPixel(float dp) {
        return (int) (dp * ((float) App.myApplicationContext.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }
}
