/*
 * Takes the result of the current-redemption request for the collect page and writes it into that
 * fragment's `redemption` field and bound views. On a successful response with a body, it fills
 * and shows the redemption layout and hides the redeem button. On a successful response with no
 * body, it does the reverse. On an HTTP error, it reads a message from the JSON error body and
 * passes it, with the status code, to RedemptionCollectFragment.showError.
 */
package app.redemption;

import android.view.View;

import app.model.Redemption;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RedemptionCollectCallback implements Callback<Redemption> {
    public final RedemptionCollectFragment collectFragment;

    public RedemptionCollectCallback(RedemptionCollectFragment collectFragment) {
        this.collectFragment = collectFragment;
    }

    @Override
    public void onResponse(Call<Redemption> call, Response<Redemption> response) {
        String errorString = "Unknown error";

        // The body is stored before the success check, so an error response leaves the fragment's
        // redemption null, since Retrofit gives no body for unsuccessful responses.
        collectFragment.redemption = response.body();

        if (response.isSuccessful()) {
            if (collectFragment.redemption != null) {
                collectFragment.binding.redemptionLayout.setVisibility(View.VISIBLE);
                collectFragment.binding.redeemBtn.setVisibility(View.GONE);

                collectFragment.binding.brand.setText(collectFragment.redemption.getProgrammeName());
                collectFragment.binding.code.setText(collectFragment.redemption.getCode());
                collectFragment.binding.hcp.setText(collectFragment.redemption.getHcpName());
                collectFragment.binding.quantity.setText(collectFragment.redemption.getQuantity().toString());
            } else {
                collectFragment.binding.redeemBtn.setVisibility(View.VISIBLE);
                collectFragment.binding.redemptionLayout.setVisibility(View.GONE);
            }
        } else {
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody != null) {
                    JSONObject jsonObject = new JSONObject(errorBody.string());
                    // The "message" key is tried first, then "Message". For example,
                    // {"Message":"Expired"} yields "Expired", and a body with neither key yields
                    // "Unknown error".
                    errorString = jsonObject.optString("message", jsonObject.optString("Message", "Unknown error"));
                }
            }catch (Exception exception) {
                // Reading the body or parsing its JSON can throw; the exception text then becomes
                // the message, or "Unknown Error" if it has none.
                if (exception.getMessage() != null && !exception.getMessage().isEmpty()) {
                    errorString = exception.getMessage();
                } else {
                    errorString = "Unknown Error";
                }
            }
            finally {
                // The finally block runs on every error path, so each error response raises
                // exactly one dialog, carrying the raw HTTP code such as 401.
                int statusCode = response.raw().code();
                RedemptionCollectFragment.showError(collectFragment, errorString, statusCode);
            }
        }
    }

    @Override
    public void onFailure(Call<Redemption> call, Throwable t) {
        // A status of 0 marks a call that got no HTTP response at all.
        RedemptionCollectFragment.showError(collectFragment, "Please check your internet connection!", 0);
    }
}
