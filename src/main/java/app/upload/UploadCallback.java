/*
 * Handles the result of the proof-of-purchase post made by ActionClickListener. Both outcomes hide
 * the spinner and restore touch input. Success replaces the fragment container's content with
 * ProofSuccessFragment. An error response or a failure shows a popup with the server's message or
 * the exception text and the status code, and leaves the form in place for another attempt.
 */
package app.upload;

import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.pelbetor.amcare365.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UploadCallback implements Callback<ResponseBody> {
    public final UploadProofFragment owner;

    public UploadCallback(UploadProofFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> apiResponse) {
        String str = "Unknown error";
        if (apiResponse.isSuccessful()) {
            this.owner.binding.progressCircular.setVisibility(View.GONE);
            this.owner.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            FragmentManager parentFragmentManager = this.owner.getActivity().getSupportFragmentManager();
            // The transaction is built directly on the activity's fragment manager and is never
            // added to the back stack, so Back does not return to the form.
            BackStackRecord fragmentTransaction = new BackStackRecord(parentFragmentManager);
            fragmentTransaction.replace(R.id.fragment_container, new ProofSuccessFragment());
            fragmentTransaction.commit();
        } else {
            this.owner.binding.progressCircular.setVisibility(View.GONE);
            this.owner.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            try (ResponseBody retrofitResponse = apiResponse.errorBody()) {
                if (retrofitResponse != null) {
                    String responseBody = retrofitResponse.string();
                    JSONObject response = new JSONObject(responseBody);
                    // The lookup falls back from "message" to "Message" to a default; a non-JSON
                    // error body throws, and its exception message is shown instead.
                    str = response.optString("message", response.optString("Message", "Unknown error"));
                }
            } catch (Exception e) {
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    str = e.getMessage();
                } else {
                    str = "Unknown Error";
                }
            } finally {
                // Sits in finally so the popup appears whatever the parsing did; the status code
                // is passed unchanged.
                UploadProofFragment.showMessage(this.owner, str, apiResponse.code());
            }
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable throwable) {
        this.owner.binding.progressCircular.setVisibility(View.GONE);
        this.owner.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // onFailure has no response, so 0 is passed where onResponse passes the HTTP code.
        UploadProofFragment.showMessage(this.owner, throwable.getMessage(), 0);
    }
}
