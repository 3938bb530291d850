package com.raldenor.sss.shangshuangshuang.constant;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type, which GlideRequests wraps default options in.
 */
public final class GlideOptions extends RequestOptions {
}
