// Stand-in for Glide's DownsampleStrategy; CENTER_OUTSIDE is the one centerCrop uses.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    public static final CenterOutside CENTER_OUTSIDE = new CenterOutside();

    public static final class CenterOutside extends DownsampleStrategy {
    }
}
