// Stand-in for Glide's entry point. Loads run at once on the calling thread; see RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static final Glide INSTANCE = new Glide();

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static Glide get(Context context) {
        return INSTANCE;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(INSTANCE, context);
    }

    public final class RequestManagerRetriever {
        public final RequestManager get(Context activity) {
            return new RequestManager(Glide.this, activity);
        }
    }
}
