// Stand-in for Glide's RoundedCorners transformation. The callers build it with no radius, so the
// corners stay square.
package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

import com.bumptech.glide.Transformation;

public final class RoundedCorners implements Transformation {
    @Override
    public final void applyTo(ImageView view) {
    }
}
