// Stand-in for Glide's ResourceDecoder.
package com.bumptech.glide.load;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Unlike Glide's generic interface, this one uses raw types and throws no IOException.
 */
public interface ResourceDecoder {
    boolean handles(Object source, Options options);

    Resource decode(Object source, int width, int height, Options options);
}
