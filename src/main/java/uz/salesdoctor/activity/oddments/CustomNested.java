package uz.salesdoctor.activity.oddments;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that ignores child focus and rectangle requests, so it never scrolls just
 * because a child asks to be shown.
 */
public class CustomNested extends NestedScrollView {

    public CustomNested(Context context) {
        super(context);
    }

    public CustomNested(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNested(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // Children may not scroll this view to bring a rectangle on screen.
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        Log.w("myLog", " requestChildRectangleOnScreen");
        // Returning false reports that no scroll was done.
        return false;
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        Log.w("myLog", " onRequestFocusInDescendants");
        return false;
    }

    // Ignored so that focusing a child does not scroll to it.
    @Override
    public void requestChildFocus(View child, View focused) {
    }


}
