// Stand-in for com.amulyakhare.textdrawable.TextDrawable (TextDrawable is not served by any registry):
// a round-rect tile of one colour with centred text, built through the builder calls the app uses.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;

public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(Builder builder, String text, int color, int radius) {
        super(new RoundRectShape(radii(radius), null, null));
        getPaint().setColor(color);
        this.text = builder.toUpperCase ? text.toUpperCase() : text;
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private static float[] radii(int radius) {
        float[] r = new float[8];
        Arrays.fill(r, radius);
        return r;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect b = getBounds();
        textPaint.setTextSize(Math.min(b.width(), b.height()) / 2f);
        canvas.drawText(text, b.centerX(), b.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public static class Builder {
        private int textColor = Color.WHITE;
        private Typeface font = Typeface.DEFAULT;
        private boolean toUpperCase;

        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public Builder toUpperCase() {
            toUpperCase = true;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public TextDrawable buildRoundRect(String text, int color, int radius) {
            return new TextDrawable(this, text, color, radius);
        }
    }
}
