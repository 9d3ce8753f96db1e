// Stand-in for Glide's entry point (shrunk members: b = get, d = with, h = the request manager
// retriever). Loads run at once on the calling thread; see RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static final Glide INSTANCE = new Glide();

    public final RequestManagerRetriever h = new RequestManagerRetriever();

    public static Glide b(Context context) {
        return INSTANCE;
    }

    public static RequestManager d(Context context) {
        return new RequestManager(INSTANCE, context);
    }

    public final class RequestManagerRetriever {
        public final RequestManager c(Context activity) {
            return new RequestManager(Glide.this, activity);
        }
    }
}
