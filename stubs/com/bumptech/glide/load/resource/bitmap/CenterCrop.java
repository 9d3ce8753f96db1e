// Stand-in for Glide's CenterCrop transformation: the image fills the view, cropped to it.
package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

import com.bumptech.glide.Transformation;

public final class CenterCrop implements Transformation {
    @Override
    public final void applyTo(ImageView view) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
