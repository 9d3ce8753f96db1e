/*
 * Glide Resource that wraps a non-null File and returns that same File from get; it reports a size
 * of 1 and frees nothing on recycle.
 */
package app.filedata;

import app.util.AppUtils;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public final class FileDataFetcher implements Resource {
    public final Object file;

    public FileDataFetcher(File file) {
        AppUtils.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {}

    @Override
    public final Object get() {
        return this.file;
    }
}
