/*
 * Glide decoder that accepts every source and wraps it unchanged in a FileDataFetcher, ignoring
 * width, height and options; a source that isn't a File fails the cast with ClassCastException.
 */
package app.filedata;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class FileModelLoader implements ResourceDecoder {
    @Override
    public final boolean handles(Object obj, Options options) {
        File file = (File) obj;
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) {
        File file = (File) obj;
        return new FileDataFetcher(file);
    }
}
