// Stand-in for Glide's DiskCacheStrategy: NONE, which loads of bytes default to, and c, the one the
// adapters choose (under its shrunk name: the code does not show which). There is no disk cache here.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
    public static final DiskCacheStrategy c = new DiskCacheStrategy();
}
