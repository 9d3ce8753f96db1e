// Stand-in alias: the remote config's stored config under its second name; see configmodel.ConfigEntry.
package configstore;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigEntry extends configmodel.ConfigEntry {
    public ConfigEntry(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization)
            throws JSONException {
        super(configs, fetchTime, experiments, personalization);
    }
}
