// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ImageProvider {
    private final Drawable drawable;
    private final int defaultSize;
    private Bitmap image;

    private ImageProvider(Drawable drawable, int defaultSize) {
        this.drawable = drawable;
        this.defaultSize = defaultSize;
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider(ContextCompat.getDrawable(context, resourceId),
                Math.round(24 * context.getResources().getDisplayMetrics().density));
    }

    /** The drawable at its own size (24 dp when it has none). */
    public Bitmap getImage() {
        if (image == null) {
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : defaultSize;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : defaultSize;
            image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(image));
        }
        return image;
    }
}
