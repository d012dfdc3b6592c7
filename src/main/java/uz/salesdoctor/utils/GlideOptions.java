package uz.salesdoctor.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's annotation processor writes this class beside GlideRequest/GlideRequests; no options are
 * added to Glide's own here, so it is RequestOptions under the name GlideRequests checks for.
 */
public final class GlideOptions extends RequestOptions {
}
