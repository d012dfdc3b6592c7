package uz.salesdoctor.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import uz.salesdoctor.R;

/**
 * A progress ring with the percent in its middle. Every new value goes to the listener's
 * onProgressUpdate, and reaching 100 also calls onProgressFinish.
 */
public class CircularProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private OnProgressTrackListener onProgressTrackListener;

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.colorLightGray));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorBlack));
        setTextSize(16);
    }

    public void setRoundEdge(boolean roundEdge) {
        progressPaint.setStrokeCap(roundEdge ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    /**
     * In sp.
     */
    public void setTextSize(int size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
        if (onProgressTrackListener != null) {
            onProgressTrackListener.onProgressUpdate(progress);
            if (progress >= 100) onProgressTrackListener.onProgressFinish();
        }
    }

    public void setOnProgressTrackListener(OnProgressTrackListener listener) {
        onProgressTrackListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        canvas.drawText(progress + "%", getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
