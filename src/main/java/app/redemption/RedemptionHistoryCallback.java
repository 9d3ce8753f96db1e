/*
 * Takes the redemption history response and puts the list into both the fragment and its adapter,
 * then refreshes the rows. On an HTTP error, it reads a message from the JSON error body and shows
 * it with the status code through RedemptionHistoryFragment.showError. A network failure reports
 * status 0.
 */
package app.redemption;

import okhttp3.ResponseBody;

import app.model.Redemption;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RedemptionHistoryCallback implements Callback<List<Redemption>> {
    public final RedemptionHistoryFragment fragment;
    public final RedemptionHistoryAdapter adapter;

    public RedemptionHistoryCallback(RedemptionHistoryFragment fragment, RedemptionHistoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onResponse(Call<List<Redemption>> call, Response<List<Redemption>> response) {
        String errorString = "Unknown error";

        if (response.isSuccessful()) {
            // Only a successful response replaces the list; a null body makes getItemCount return
            // 0.
            fragment.items = response.body();
            // The fragment and the adapter now hold the same list reference.
            adapter.items=fragment.items ;
            // The whole list was swapped, so a full refresh is used instead of per-item
            // notifications.
            adapter.notifyDataSetChanged();
        } else {
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody != null) {
                    JSONObject jsonObject = new JSONObject(errorBody.string());
                    // The lookup order is "message", then "Message", then "Unknown error".
                    errorString = jsonObject.optString("message", jsonObject.optString("Message", "Unknown error"));
                }
            }catch (Exception exception) {
                if (exception.getMessage() != null && !exception.getMessage().isEmpty()) {
                    errorString = exception.getMessage();
                } else {
                    errorString = "Unknown Error";
                }
            }
            finally {
                // The finally block raises one dialog per error response with its HTTP code.
                int statusCode = response.raw().code();
                RedemptionHistoryFragment.showError(fragment, errorString, statusCode);
            }
        }
    }

    @Override
    public void onFailure(Call<List<Redemption>> call, Throwable t) {
        RedemptionHistoryFragment.showError(fragment, "Please check your internet connection!", 0);
    }

}
