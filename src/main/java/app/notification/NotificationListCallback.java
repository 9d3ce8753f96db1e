package app.notification;

import ha.e0_2;

import org.json.JSONObject;

import sa.b0_2;

/**
 * Response handler for mark-as-read. A successful response is ignored and its body is never read.
 * A non-success status opens a popup on the fragment.
 */
public final class NotificationListCallback implements sa.d<e0_2> {
    public final NotificationListFragment fragment;

    @Override
    public void f(sa.b_2<e0_2> call, b0_2<e0_2> response) {
        if (!response.a()) {
            int errorCode = response.a.e;
            String errorMessage = "Unknown error";
            try {
                e0_2 errorBody = response.c;
                if (errorBody != null) {
                    // try-with-resources closes the error body once it has been read.
                    try (e0_2 body2 = errorBody) {
                        String bodyString = body2.d();
                        JSONObject json = new JSONObject(bodyString);

                        // Try common keys
                        errorMessage = json.optString(
                                "message",
                                json.optString("Message", "Unknown error")
                        );
                    }
                }
            } catch (Exception e) {
                // If reading or parsing fails, the exception text is used, or "Unknown Error" when
                // that text is null or empty. The popup still appears because of finally.
                errorMessage = e.getMessage() != null && !e.getMessage().isEmpty()
                        ? e.getMessage()
                        : "Unknown Error";
            } finally {
                NotificationListFragment.showError(this.fragment, errorMessage, errorCode);
            }
        }
    }

    /**
     * Network failures produce no popup.
     */
    @Override
    public void c(sa.b_2<e0_2> call, Throwable t) {

    }

    public NotificationListCallback(NotificationListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
