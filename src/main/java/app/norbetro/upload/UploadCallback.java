/*
 * Handles the reply to the upload request started from UploadLdlcFragment. Every outcome hides the
 * ProgressBar held as dividerTop and clears FLAG_NOT_TOUCHABLE so the window takes touches again.
 * A successful reply sets the activity result to RESULT_OK and swaps the container to
 * UploadSuccessFragment. An HTTP error or a transport failure instead shows the owner's popup.
 */
package app.norbetro.upload;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import com.pelbetor.amcare365.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  final class UploadCallback implements Callback<ResponseBody> {
    public UploadCallback(UploadLdlcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String message = "Unknown error";
        if (response.isSuccessful()) {
            ((ProgressBar) owner.binding.dividerTop).setVisibility(View.GONE);
            // Make the window touchable again
            owner.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            owner.getActivity().setResult(Activity.RESULT_OK);
            FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
            // The replace is committed without addToBackStack, so Back does not return to the
            // upload form.
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.replace(R.id.fragment_container, new UploadSuccessFragment());
            transaction.commit();
        } else {
            ((ProgressBar) owner.binding.dividerTop).setVisibility(View.GONE);
            owner.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            try {
                try (ResponseBody err = response.errorBody()) {
                    if (err != null) {
                        // Same error-body parsing as the other callbacks: "message" is preferred,
                        // then "Message", then the default text. Unreadable JSON falls through to
                        // the catch below.
                        JSONObject o = new JSONObject(err.string());
                        message = o.optString("message", o.optString("Message", "Unknown error"));
                    }
                }
            } catch (Exception e) {
                message = (e.getMessage() == null || e.getMessage().isEmpty() ? "Unknown Error" : e.getMessage());
            } finally {
                UploadLdlcFragment.showMessage(owner, message, response.code());
            }
        }
    }

    public final UploadLdlcFragment owner;

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((ProgressBar) owner.binding.dividerTop).setVisibility(View.GONE);
        owner.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Code 0 marks that no HTTP response arrived; the text is whatever the throwable reports.
        UploadLdlcFragment.showMessage(owner, t.getMessage(), 0);
    }
}
