/*
 * Handles the reply to the mark-as-read request sent from the notification list. A successful
 * reply needs nothing here, as the row was already marked read locally; an error reply becomes a
 * message shown in the list fragment's pop-up with the HTTP status code.
 */
package app.notification;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationListCallback implements Callback<ResponseBody> {
    public final NotificationListFragment fragment;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            int errorCode = response.code();
            String errorMessage = "Unknown error";
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try (ResponseBody body2 = errorBody) {
                        String bodyString = body2.string();
                        // A body that is not JSON throws here and the exception text becomes the
                        // message; for {"Message":"Token expired"} the lowercase key is absent, so
                        // the text is Token expired.
                        JSONObject json = new JSONObject(bodyString);

                        // Try common keys
                        errorMessage = json.optString(
                                "message",
                                json.optString("Message", "Unknown error")
                        );
                    }
                }
            } catch (Exception e) {
                errorMessage = e.getMessage() != null && !e.getMessage().isEmpty()
                        ? e.getMessage()
                        : "Unknown Error";
            } finally {
                // The finally block makes the dialog appear on every error reply, whether parsing
                // worked or threw.
                NotificationListFragment.showError(this.fragment, errorMessage, errorCode);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }

    public NotificationListCallback(NotificationListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
