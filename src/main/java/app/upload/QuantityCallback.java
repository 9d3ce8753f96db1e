/*
 * Receives the purchase validity period that UploadProofFragment requests when its view is
 * created, and stores it in maxDaysAgo for the date picker's lower bound. Every outcome hides the
 * spinner and restores touch input. An error shows the server's message or the exception text
 * through showMessage.
 */
package app.upload;

import android.view.View;
import android.view.WindowManager;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuantityCallback implements Callback<Integer> {
    public final UploadProofFragment owner;

    @Override
    public final void onResponse(Call<Integer> call, Response<Integer> apiResponse) {
        String str = "Unknown error";
        if (apiResponse.isSuccessful()) {
            this.owner.binding.progressCircular.setVisibility(View.GONE);
            this.owner.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            try {
                // A null body fails while unboxing into the int field; the catch only prints the
                // error, so maxDaysAgo keeps its old value and the picker falls back to 30 days if
                // that value is still 0.
                this.owner.maxDaysAgo = apiResponse.body();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.owner.binding.progressCircular.setVisibility(View.GONE);
            this.owner.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            try (ResponseBody retrofitResponse = apiResponse.errorBody()) {
                if (retrofitResponse != null) {
                    String responseBody = retrofitResponse.string();
                    JSONObject response = new JSONObject(responseBody);
                    // Tries the lowercase key, then the capitalized one, then a default text:
                    // {"Message":"x"} yields x.
                    str = response.optString("message", response.optString("Message", "Unknown error"));
                }
            } catch (Exception e) {
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    str = e.getMessage();
                } else {
                    str = "Unknown Error";
                }
            } finally {
                // Runs in finally even when parsing throws, so every error response shows a popup
                // with its HTTP status code.
                UploadProofFragment.showMessage(this.owner, str, apiResponse.code());
            }
        }
    }

    @Override
    public final void onFailure(Call<Integer> call, Throwable throwable) {
        this.owner.binding.progressCircular.setVisibility(View.GONE);
        this.owner.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // A failure has no response, so 0 is passed where onResponse passes the status code.
        UploadProofFragment.showMessage(this.owner, throwable.getMessage(), 0);
    }

    public QuantityCallback(UploadProofFragment owner) {
        this.owner = owner;
    }
}
