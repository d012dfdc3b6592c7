package uz.salesdoctor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a camera picture to the photo size limits of the server config, stamps it with a label,
 * the date and the device, and writes it as a JPEG of the configured quality next to the source.
 */
public class ImageCompressUtils {

    /**
     * Returns the path of the new file. Throws IOException when the source cannot be read or the
     * result cannot be written; the source file is left in place.
     */
    public static String compressImage(String srcPath, Context context, String label, String date, String device) throws IOException {
        PreferencesManager preferencesManager = new PreferencesManager(context);
        Bitmap source = BitmapFactory.decodeFile(srcPath);
        if (source == null) throw new IOException("Cannot read picture " + srcPath);

        // The picture keeps its proportions and is never enlarged.
        float scale = Math.min(1f, Math.min(
                (float) preferencesManager.getPhotoMaxWidthConfig() / source.getWidth(),
                (float) preferencesManager.getPhotoMaxHeightConfig() / source.getHeight()));
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap result = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);

        // Three lines of text on a dark band along the bottom edge.
        String[] lines = {label, date, device};
        float textSize = Math.max(10f, height / 40f);
        Paint band = new Paint();
        band.setColor(Color.argb(128, 0, 0, 0));
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextSize(textSize);
        Canvas canvas = new Canvas(result);
        float top = height - (lines.length + 0.5f) * textSize * 1.2f;
        canvas.drawRect(0, top, width, height, band);
        for (int i = 0; i < lines.length; i++) {
            if (lines[i] != null)
                canvas.drawText(lines[i], textSize / 2, top + (i + 1) * textSize * 1.2f, text);
        }

        File srcFile = new File(srcPath);
        File outFile = new File(srcFile.getParentFile(), "c_" + srcFile.getName());
        try (FileOutputStream out = new FileOutputStream(outFile)) {
            result.compress(Bitmap.CompressFormat.JPEG, preferencesManager.getPhotoCompressConfig(), out);
        }
        return outFile.getAbsolutePath();
    }
}
