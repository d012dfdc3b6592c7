/*
 * Hands out GlideRequest builders in place of plain Glide request builders. The as method builds
 * GlideRequest instances, so the as, load and download methods overridden here all return requests
 * typed as GlideRequest. Each of those overrides calls the RequestManager method and casts its
 * result, which relies on the superclass creating its requests through the overridden as.
 * setRequestOptions makes the manager's stored default options GlideOptions.
 */
package uz.salesdoctor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
  /**
   * Passes the lifecycle and tree node through to RequestManager, which uses the lifecycle to
   * pause and resume its requests.
   */
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Uses the package-level GlideRequest constructor with this manager, so each request carries
   * this manager's Glide instance and context.
   */
  @NonNull
  @Override
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  /**
   * Merges options into the manager's defaults, while setDefaultRequestOptions below replaces
   * them. Both are synchronized, so concurrent calls on one manager update the defaults one at a
   * time.
   */
  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
      @NonNull RequestOptions toApply) {
    return (GlideRequests) super.applyDefaultRequestOptions(toApply);
  }

  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(
      @NonNull RequestOptions toSet) {
    return (GlideRequests) super.setDefaultRequestOptions(toSet);
  }

  /**
   * The listener is added to every request this manager starts.
   */
  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  /**
   * asGif gives an animated GifDrawable result and asDrawable a general Drawable.
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  /**
   * The load overloads here start from a Drawable request, the manager's default result type. Call
   * asBitmap or another as method first to get other types.
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * downloadOnly and download return requests whose result is the File of the cached source data,
   * e.g. for reading the original bytes without decoding them.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * Options that are not already GlideOptions are applied onto a new GlideOptions. For example, a
   * plain RequestOptions with centerCrop is stored as a GlideOptions with centerCrop, so the
   * stored defaults are always of that type.
   */
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
