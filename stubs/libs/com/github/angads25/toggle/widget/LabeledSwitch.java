// Stand-in for com.github.angads25.toggle.widget.LabeledSwitch (the angads25 toggle library is not served by any registry):
// a pill that shows the on or off label, toggles on tap while enabled and tells its listener.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.angads25.toggle.interfaces.OnToggledListener;

public class LabeledSwitch extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean isOn;
    private String labelOn = "ON";
    private String labelOff = "OFF";
    private OnToggledListener onToggledListener;

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setOn(!isOn);
            if (onToggledListener != null) onToggledListener.onSwitched(this, isOn);
        });
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        isOn = on;
        invalidate();
    }

    public void setLabelOn(String label) {
        labelOn = label;
        invalidate();
    }

    public void setLabelOff(String label) {
        labelOff = label;
        invalidate();
    }

    public void setOnToggledListener(OnToggledListener listener) {
        onToggledListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (110 * d), widthMeasureSpec), resolveSize((int) (36 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(isOn ? 0xff43a047 : 0xff9e9e9e);
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() * 0.4f);
        canvas.drawText(isOn ? labelOn : labelOff, getWidth() / 2f,
                getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
