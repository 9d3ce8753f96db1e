// Stand-in for the remote config's cache of one config (defaults, fetched or active), kept in
// memory; c = put, b and get = read. Reads and writes finish at once.
package config;

import configmodel.ConfigEntry;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigStore {
    private ConfigEntry entry;

    public final synchronized Task<ConfigEntry> c(ConfigEntry entry) {
        this.entry = entry;
        return Tasks.forResult(entry);
    }

    public final synchronized Task<ConfigEntry> get() {
        return Tasks.forResult(entry);
    }

    public final Task<ConfigEntry> b() {
        return get();
    }
}
