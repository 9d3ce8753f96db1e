// Stand-in for the remote config fetch. There is no config server, so a fetch returns no values:
// it stores an empty config, fetched now, which activation then makes the active one (the in-app
// defaults keep answering for every key).
package fetch;

import com.google.firebase.remoteconfig.internal.a_2;

import configmodel.ConfigEntry;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FetchCallable implements Continuation<ConfigEntry, ConfigEntry> {
    public final a_2 handler;

    public FetchCallable(a_2 handler) {
        this.handler = handler;
    }

    @Override
    public final Task<ConfigEntry> then(Task<ConfigEntry> cached) {
        try {
            return handler.e.c(new ConfigEntry(new JSONObject(), new Date(), new JSONArray(), new JSONObject()));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
