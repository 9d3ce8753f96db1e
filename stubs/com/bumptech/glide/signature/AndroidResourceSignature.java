// Stand-in for Glide's AndroidResourceSignature: night mode plus the app version key.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public final class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key version;

    public AndroidResourceSignature(int nightMode, Key version) {
        this.nightMode = nightMode;
        this.version = version;
    }
}
