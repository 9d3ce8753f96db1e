// Stand-in for the remote config fetch. There is no config server, so a fetch returns no values:
// it stores an empty config, fetched now, which activation then makes the active one (the in-app
// defaults keep answering for every key).
package fetch;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FetchCallable implements Continuation<ConfigContainer, ConfigContainer> {
    public final ConfigFetchHandler handler;

    public FetchCallable(ConfigFetchHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        try {
            return handler.fetchedConfigsCache.put(new ConfigContainer(new JSONObject(), new Date(), new JSONArray(), new JSONObject()));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
