/*
 * A Glide bitmap target of fixed size that writes the delivered bitmap to a file path in the given
 * format and quality. On success it calls onFileSaved, and on any IOException it prints the trace
 * and calls onSaveException. Both hooks are empty here, so subclasses override them to react.
 */
package uz.salesdoctor.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.FileOutputStream;
import java.io.IOException;

import uz.salesdoctor.utils.callback.CameraSaveCallback;

public class FileSave extends SimpleTarget<Bitmap> {
    String fileName;
    Bitmap.CompressFormat format;
    int quality;
    CameraSaveCallback csc;

    public FileSave(String fileName, int width, int height, Bitmap.CompressFormat format, int quality, CameraSaveCallback csc) {
        super(width,height);
        this.fileName = fileName;
        this.format = format;
        this.quality = quality;
        this.csc = csc;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        try {
            FileOutputStream out = new FileOutputStream(fileName);
            try {
                // A false result from compress becomes an IOException, so it takes the same
                // failure path as a failed open or write.
                if (!resource.compress(format,quality,out)) {
                    throw new IOException("Bitmap compression failed");
                }
                out.flush();
            } finally {
                // Closing in finally releases the stream even when compression fails.
                out.close();
            }

            onFileSaved();
        } catch (IOException e) {
            e.printStackTrace();

            onSaveException(e);
        }

    }
    public void  onFileSaved(){

    }

    public void  onSaveException(Exception e){

    }
}
