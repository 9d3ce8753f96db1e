// Stand-in for the remote config's fetch handler: the store a fetch fills, and the executor the
// fetch runs on. The fetch itself is fetch.FetchCallable.
package com.google.firebase.remoteconfig.internal;


import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public final ConfigCacheClient fetchedConfigsCache;
    public final Executor executor;

    public ConfigFetchHandler(ConfigCacheClient fetched, Executor executor) {
        this.fetchedConfigsCache = fetched;
        this.executor = executor;
    }
}
