// Stand-in for Glide's Transformation (c3.h center crop, c3.u_2 rounded corners): here it adapts
// the target view that shows the image.
package com.bumptech.glide;

import android.widget.ImageView;

public interface Transformation {
    void a(ImageView view);
}
