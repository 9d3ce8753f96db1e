// Stand-in for Glide's RoundedCorners transformation. The callers build it with no radius, so the
// corners stay square.
package c3;

import android.widget.ImageView;

import com.bumptech.glide.Transformation;

public final class u_2 implements Transformation {
    @Override
    public final void a(ImageView view) {
    }
}
