// Stand-in for Glide's ResourceTranscoder.
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Uses raw Resource types, where Glide's interface is generic.
 */
public interface ResourceTranscoder {
    Resource a(Resource resource, Options options);
}
