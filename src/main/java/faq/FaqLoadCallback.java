/*
 * Handles the answer to a user guide request: the progress bar is hidden first on every path, a
 * good list becomes both the activity's and the adapter's items, and any error ends in one message
 * shown with the HTTP code, or 0 when no answer came.
 */
package faq;

import android.view.View;

import app.data.FaqItem;
import app.faq.FaqAdapter;

import com.pelbetor.amcare365.home.ui.home.UserGuideActivity;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a user guide request: the program's guide items replace the list, or the server's
 * message is shown.
 */
public final class FaqLoadCallback implements Callback<List<FaqItem>> {
    public final UserGuideActivity activity;
    public final FaqAdapter adapter;

    public FaqLoadCallback(UserGuideActivity activity, FaqAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onResponse(Call<List<FaqItem>> call, Response<List<FaqItem>> response) {
        activity.progressBar.setVisibility(View.GONE);
        // A 2xx answer with no body falls through; Retrofit gives it no error body, so it shows
        // "Unknown error" with that 2xx code.
        if (response.isSuccessful() && response.body() != null) {
            activity.items = response.body();
            // Activity and adapter now point at the same list before the rows are redrawn.
            adapter.items = activity.items;
            adapter.notifyDataSetChanged();
            return;
        }
        String message = "Unknown error";
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.string());
                // The lowercase key wins, then the capitalised one: {"Message":"Bad key"} shows
                // Bad key.
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            // A non-JSON body, such as an HTML page, fails parsing and shows the exception's text
            // instead.
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            UserGuideActivity.showMessage(activity, message, response.code());
        }
    }

    @Override
    public final void onFailure(Call<List<FaqItem>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        UserGuideActivity.showMessage(activity, "Please check your internet connection!", 0);
    }
}
