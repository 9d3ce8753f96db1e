// Stand-in for the remote config client: in-app defaults, the fetched config and the active one,
// all in memory, with no server behind them.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import core.ExecutorHolder;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    // Work runs on the calling thread, so each step finishes at once.
    public final Executor executor = ExecutorHolder.INSTANCE;
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler(fetchedConfigsCache, executor);

    // The active value of key, else its default, else "".
    public final String getString(String key) {
        for (ConfigCacheClient source : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
            ConfigContainer entry = source.get().getResult();
            if (entry != null && entry.configs.has(key)) {
                return entry.configs.optString(key);
            }
        }
        return "";
    }
}
