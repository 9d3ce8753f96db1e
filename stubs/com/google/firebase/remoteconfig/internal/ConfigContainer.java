// Stand-in for the remote config's stored config: the key/value configs and when they were
// fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    // Defaults carry this time, so any fetched config is newer than them.
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    // Experiment and personalization data have no reader in this app and are not kept.
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization)
            throws JSONException {
        // A copy, so later changes to the caller's object don't reach the stored config.
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}
