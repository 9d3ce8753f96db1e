// Stand-in for Glide's RequestBuilder. into()
// decodes the model at once and sets the drawable: a Bitmap, a Drawable, bytes, a Base64 string (a
// "data:" URI or bare), a resource id. Nothing is fetched from the network: a URL, null or data
// that doesn't decode shows a plain grey placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;
import com.bumptech.glide.request.BaseRequestOptions;

public final class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {
    public final Context context;
    private Object model;

    /**
     * The Glide instance, request manager and transcode class are dropped here, where Glide's
     * builder keeps them for the request.
     */
    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.context = context;
    }

    public final RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Only the flag bits and transformations carry over, unlike Glide's apply, which copies each
     * option value set on the other options.
     */
    public final RequestBuilder<T> apply(BaseRequestOptions<?> options) {
        fields |= options.fields;
        transformations.addAll(options.transformations);
        return this;
    }

    public final void into(ImageView view) {
        Drawable drawable = decode(view.getResources());
        for (Transformation t : transformations) {
            t.applyTo(view);
        }
        view.setImageDrawable(drawable != null ? drawable : new ColorDrawable(Color.LTGRAY));
    }

    private Drawable decode(Resources resources) {
        Object source = model;
        if (source instanceof Drawable) {
            return (Drawable) source;
        }
        if (source instanceof Integer) {
            try {
                return context.getDrawable((Integer) source);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
        if (source instanceof String) {
            String text = (String) source;
            if (text.contains("://")) {
                return null;
            }
            try {
                source = Base64.decode(text.startsWith("data:") ? text.substring(text.indexOf(',') + 1) : text, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (source instanceof byte[]) {
            byte[] bytes = (byte[]) source;
            source = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return source instanceof Bitmap ? new BitmapDrawable(resources, (Bitmap) source) : null;
    }
}
