// Stand-in for Glide's RequestOptions; skipMemoryCacheTrueOptions is built once and shared.
package com.bumptech.glide.request;

import com.bumptech.glide.request.BaseRequestOptions;

public final class RequestOptions extends BaseRequestOptions<RequestOptions> {
    public static RequestOptions skipMemoryCacheTrueOptions;
}
