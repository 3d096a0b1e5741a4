package com.zenvivex.ynyn.di.module;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type of Glide's generated API (GlideRequests keeps its defaults as
 * GlideOptions).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
