// Stand-in for Glide's GifDrawable as the GIF encoder reads it: the raw GIF bytes behind
// state.frameLoader.decoder.getData().
package gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

/**
 * Draws nothing and ignores alpha and colour filter, unlike Glide's GifDrawable, which draws its
 * current frame; it only holds the GIF bytes.
 */
public final class GifImageDrawable extends Drawable {
    public final State state;

    public GifImageDrawable(ByteBuffer data) {
        this.state = new State(data);
    }

    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class State {
        public final FrameLoader frameLoader;

        State(ByteBuffer data) {
            this.frameLoader = new FrameLoader(data);
        }
    }

    public static final class FrameLoader {
        public final Decoder decoder;

        FrameLoader(ByteBuffer data) {
            this.decoder = new Decoder(data);
        }
    }

    public static final class Decoder {
        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        public final ByteBuffer getData() {
            return data;
        }
    }
}
