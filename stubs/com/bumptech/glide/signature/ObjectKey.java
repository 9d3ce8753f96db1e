// Stand-in for Glide's ObjectKey: a cache key made from one value.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object value;

    public ObjectKey(Object value) {
        this.value = value;
    }
}
