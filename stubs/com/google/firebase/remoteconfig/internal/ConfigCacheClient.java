// Stand-in for the remote config's cache of one config (defaults, fetched or active), kept in
// memory. Reads and writes finish at once.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private ConfigContainer entry;

    public final synchronized Task<ConfigContainer> put(ConfigContainer entry) {
        this.entry = entry;
        return Tasks.forResult(entry);
    }

    public final synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(entry);
    }
}
