/*
 * Maps a percentage to one of seven colour resource IDs. Zero, negatives and NaN give
 * colorOutletI, the bands close at 20, 50, 70, 90 and 100, and anything above 100 gives
 * colorOutletVII; so 20 maps to II and 20.5 maps to III.
 */
package uz.salesdoctor.utils;

import uz.salesdoctor.R;

public class ColorUtils {
    public static int getOutletColor(double percent) {
        if (percent > 0 && percent <= 20) {
            return R.color.colorOutletII;
        } else if (percent > 20 && percent <= 50) {
            return R.color.colorOutletIII;
        } else if (percent > 50 && percent <= 70) {
            return R.color.colorOutletIV;
        } else if (percent > 70 && percent <= 90) {
            return R.color.colorOutletV;
        } else if (percent > 90 && percent <= 100) {
            return R.color.colorOutletVI;
        } else if (percent > 100) {
            return R.color.colorOutletVII;
        } else {
            return R.color.colorOutletI;
        }
    }
}
