// Stand-in for the remote config's cache of one config (defaults, fetched or active), kept in
// memory; c = put, b and get = read. Reads and writes finish at once.
package config;

import configmodel.ConfigEntry;

import tasks.Task;
import tasks.TaskUtils;

public final class ConfigStore {
    private ConfigEntry entry;

    public final synchronized Task<ConfigEntry> c(ConfigEntry entry) {
        this.entry = entry;
        return TaskUtils.forResult(entry);
    }

    public final synchronized Task<ConfigEntry> get() {
        return TaskUtils.forResult(entry);
    }

    public final Task<ConfigEntry> b() {
        return get();
    }
}
