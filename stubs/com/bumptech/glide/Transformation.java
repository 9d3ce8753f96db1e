// Stand-in for Glide's Transformation (CenterCrop center crop, RoundedCorners rounded corners): here it adapts
// the target view that shows the image.
package com.bumptech.glide;

import android.widget.ImageView;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public interface Transformation {
    void a(ImageView view);
}
