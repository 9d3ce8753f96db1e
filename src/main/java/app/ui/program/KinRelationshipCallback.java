/*
 * Appends the relationship names returned by the server to MainActivity.pendingItems, the list
 * MainMenuClickListener later passes to the profile screen. An error status reads the error body
 * into a JSONObject and prints any exception; a transport failure leaves the list unchanged.
 */
package app.ui.program;

import com.pelbetor.amcare365.home.MainActivity;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: Adds the received kin relationships to the list of the main activity
 */
public final class KinRelationshipCallback implements Callback<List<String>> {
    public final MainActivity activity;

    @Override
    public void onResponse(Call<List<String>> voidCall, Response<List<String>> voidResponse) {
        if (voidResponse.isSuccessful()) {
            // addAll appends, so each successful reply adds to whatever earlier replies left in
            // the list.
            activity.pendingItems.addAll(voidResponse.body());
        } else {
            try {
                new JSONObject(voidResponse.errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<String>> voidCall, Throwable t) {
    }

    public KinRelationshipCallback(MainActivity activity) {
        this.activity = activity;
    }
}
