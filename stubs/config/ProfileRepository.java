// Stand-in for the remote config client: in-app defaults (store), the fetched config
// (primaryCache) and the active one (secondaryCache), all in memory, with no server behind them.
package config;

import com.google.firebase.remoteconfig.internal.a_2;

import configmodel.ConfigEntry;

import core.ExecutorHolder;

import java.util.concurrent.Executor;

public final class ProfileRepository {
    public final ConfigStore store = new ConfigStore();
    public final ConfigStore primaryCache = new ConfigStore();
    public final ConfigStore secondaryCache = new ConfigStore();
    // Work runs on the calling thread, so each step finishes at once.
    public final Executor executor = ExecutorHolder.INSTANCE;
    public final a_2 remoteConfig = new a_2(primaryCache, executor);

    // The active value of key, else its default, else "".
    public final String getString(String key) {
        for (ConfigStore source : new ConfigStore[] {secondaryCache, store}) {
            ConfigEntry entry = source.get().getResult();
            if (entry != null && entry.configs.has(key)) {
                return entry.configs.optString(key);
            }
        }
        return "";
    }
}
