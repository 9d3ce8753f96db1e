// Stand-in for Glide's Transformation (CenterCrop, RoundedCorners): here it adapts the target view
// that shows the image.
package com.bumptech.glide;

import android.widget.ImageView;

public interface Transformation {
    void applyTo(ImageView view);
}
