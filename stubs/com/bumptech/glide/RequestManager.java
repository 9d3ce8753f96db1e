// Stand-in for Glide's RequestManager: c = the Glide instance, d = the context loads resolve in.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Glide c;
    public final Context d;

    public RequestManager(Glide glide, Context context) {
        this.c = glide;
        this.d = context;
    }
}
