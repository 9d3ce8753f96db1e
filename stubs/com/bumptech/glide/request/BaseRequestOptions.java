// Stand-in for Glide's BaseRequestOptions. fields holds the set-option flags the adapters test with
// isSet(): 4 = disk cache strategy chosen, 256 = memory cache choice made. This loader keeps no
// cache, so cache options only mark their flag.
package com.bumptech.glide.request;

import com.bumptech.glide.Transformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public int fields;
    public boolean isLocked;
    public boolean isAutoCloneEnabled;
    public final List<Transformation> transformations = new ArrayList<>();

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public final T diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        fields |= 4;
        return self();
    }

    public final T skipMemoryCache(boolean skipMemoryCache) {
        fields |= 256;
        return self();
    }

    // The signature keys cached results; with no cache it changes nothing.
    public final T signature(Key signature) {
        return self();
    }

    public final T transform(Transformation transformation, boolean required) {
        transformations.add(transformation);
        return self();
    }

    // Images are decoded whole, so the downsample strategy is not used.
    public final T transform(DownsampleStrategy downsample, Transformation transformation) {
        return transform(transformation, true);
    }
}
