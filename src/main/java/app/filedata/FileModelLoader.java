package app.filedata;

import java.io.File;

import t2.g_2;
import t2.i_2;

import v2.v;

/**
 * Loader that accepts every File model and passes it on unchanged. Width, height and options are
 * not used.
 */
public final class FileModelLoader implements i_2 {
    @Override
    public final boolean a(Object obj, g_2 options) {
        File file = (File) obj;
        return true;
    }

    @Override
    public final v b(Object obj, int width, int height, g_2 options) {
        File file = (File) obj;
        return new FileDataFetcher(file);
    }
}
