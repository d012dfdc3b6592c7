/*
 * A typed Glide request builder. Every override calls the RequestBuilder method of the same name
 * and casts the result to GlideRequest, so a chain of option calls keeps this type and its methods
 * to the end. The casts rely on the superclass returning an object whose runtime class is
 * GlideRequest. Instances come from the package-private constructors, one of which
 * GlideRequests.as uses, and nothing here adds state or logic of its own apart from the
 * download-only request.
 */
package uz.salesdoctor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Builds a request of a new result type that starts from another builder's settings.
   * getDownloadOnlyRequest uses it to turn this request into a File request.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Creates a fresh request tied to a Glide instance, a request manager and a context.
   * GlideRequests.as calls this for each result type.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Retargets this request to a File result and applies the inherited DOWNLOAD_ONLY_OPTIONS, which
   * gives the request used when only the source data is fetched.
   */
  @NonNull
  @CheckResult
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * Scales the loaded size relative to the target, e.g. 0.5 on a 200 by 100 view loads 100 by 50.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  /**
   * With true, the load only reads from caches and fails instead of fetching from the source.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  /**
   * Chooses which of the source data and the decoded resource Glide keeps in its disk cache for
   * this load.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(
      @NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    // The placeholder is shown in the target while the load is in progress. The drawable and
    // resource-id overloads each set it.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  /**
   * The fallback is shown when the model passed to load is null, in place of starting a load.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  /**
   * The error image is shown when the load fails.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /**
   * With true, the decoded result bypasses the in-memory cache.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  /**
   * Loads at exactly these pixel dimensions instead of the target's measured size.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  /**
   * Same as the two-argument override with width and height both set to size, e.g. 64 gives 64 by
   * 64.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  /**
   * Adds the key to the cache key, so changing the signature makes cached results for the same
   * model miss.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> set(
      @NonNull Option<Y> option,
      @NonNull Y y) {
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeFormat(
      @NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  /**
   * Picks the video frame to decode at the given time in microseconds. The annotation requires the
   * value to be zero or more.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  /**
   * Keeps Glide from decoding into hardware bitmaps, whose pixels cannot be read or changed from
   * software.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> downsample(
      @NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * Sets the timeout in milliseconds for loads that fetch over HTTP.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> timeout(int timeout) {
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  /**
   * The optional variants apply their transformation only to resource types that have one
   * registered and skip the others. centerCrop and the other plain variants fail for types that
   * have none.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  /**
   * Crops the result to a circle inscribed in the target area.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * Applies all the given transformations in order as one combined transformation.
   */
  @SuppressWarnings("varargs")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @SuppressWarnings("varargs")
  @NonNull
  @CheckResult
  @Deprecated
  @Override
  public GlideRequest<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(
      @NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  /**
   * Applies the transformation only to resources of the given class.
   */
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  /**
   * Removes all transformations set on this request, for every resource class.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  /**
   * Turns off the transition animation when the result is shown.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  /**
   * Merges the given options into this request, and options set later override earlier ones of the
   * same kind.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  /**
   * listener replaces any listeners already set, while addListener below keeps them and adds one
   * more.
   */
  @Nullable
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  /**
   * The error builder starts a second request when this one fails, instead of only showing an
   * error image.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  /**
   * A thumbnail request runs alongside the main one, and its result is shown until the main result
   * arrives.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilder);
  }

  @SafeVarargs
  @SuppressWarnings("varargs")
  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... thumbnailBuilders) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilders);
  }

  /**
   * Loads the same model at a fraction of the target size as a thumbnail, e.g. 0.25 on a 400 by
   * 400 view loads 100 by 100.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  /**
   * Copies this request, so later option calls on the copy leave the original unchanged. The cast
   * relies on the copy keeping this runtime class.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  /**
   * The load overloads set the model the request reads from, one overload per model type. The
   * Object overload accepts any type Glide has a loader for.
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  /**
   * Loads from encoded bytes held in memory, such as a JPEG kept in an array.
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }
}
