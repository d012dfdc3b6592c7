// Stand-in for com.kaopiz.kprogresshud.KProgressHUD (kprogresshud is not served by any registry):
// a dimmed dialog with a spinner, a label and a details label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style { SPIN_INDETERMINATE }

    private final Dialog dialog;
    private final TextView label;
    private final TextView detailsLabel;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.argb(204, 0, 0, 0));
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        detailsLabel = new TextView(context);
        for (TextView t : new TextView[]{label, detailsLabel}) {
            t.setTextColor(Color.WHITE);
            t.setGravity(Gravity.CENTER);
            t.setVisibility(View.GONE);
            box.addView(t);
        }
        dialog.setContentView(box);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Only the spinning style exists here. */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** The platform spinner keeps its own speed. */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        show(label, text);
        return this;
    }

    public KProgressHUD setDetailsLabel(String text) {
        show(detailsLabel, text);
        return this;
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
