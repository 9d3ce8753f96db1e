/*
 * Handles the reply to the fragment's program request. It hides the progress bar in every case,
 * then either publishes the list and starts one image request per program, or shows an error
 * dialog. On success the list goes to fragment.programs and the adapter, and each program's name
 * is both the image request argument and the key ImageSaveCallback stores under. An error reply
 * takes its message from a JSON error body, and a transport failure shows a fixed connection
 * message.
 */
package app.faq;

import android.view.View;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONObject;

import auth.AuthHeaders;
import model.ProgramCategory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProgramCategoryCallback implements Callback<List<ProgramCategory>> {
    public final ProgramCategoryFragment fragment;

    public ProgramCategoryCallback(ProgramCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<List<ProgramCategory>> call, Response<List<ProgramCategory>> response) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        String errorMessage = "Unknown error";

        // A successful reply with a null body falls into the error branch, and the dialog shows
        // its HTTP code.
        if (response.isSuccessful() && response.body() != null) {
            fragment.programs = response.body();
            fragment.adapter.submitList(fragment.programs);
            for (ProgramCategory program : fragment.programs) {
                fragment.api.getProgramImage(AuthHeaders.appendPreference(fragment.prefs, "accessToken", "", new StringBuilder("bearer ")), program.programName)
                        .enqueue(new ImageSaveCallback(fragment, program.programName));
            }
        } else {
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        // Read the server's error message from the JSON body
                        JSONObject jsonObject = new JSONObject(errorBody.string());
                        // The lowercase key wins over the capitalised one: {"Message":"Expired"}
                        // yields "Expired", and {} yields "Unknown error".
                        errorMessage = jsonObject.optString("message", jsonObject.optString("Message", "Unknown error"));
                    } catch (Throwable e) {
                        try {
                            errorBody.close();
                        } catch (Throwable ex) {
                            e.addSuppressed(ex);
                        }
                        throw e;
                    }
                }
                if(errorBody != null) errorBody.close();
            } catch (Exception e) {
                if (e.getMessage() == null || e.getMessage().isEmpty()) {
                    errorMessage = "Unknown Error";
                } else {
                    errorMessage = e.getMessage();
                }
            }
            finally {
                // This runs after either path, so each unsuccessful reply shows exactly one dialog
                // carrying the HTTP status code.
                ProgramCategoryFragment.showErrorDialog(fragment, errorMessage, response.code());
            }
        }
    }

    @Override
    public final void onFailure(Call<List<ProgramCategory>> call, Throwable throwable) {
        int i = 0;
        fragment.binding.progressBar.setVisibility(View.GONE);
        // No HTTP response exists on this path, so 0 is passed as the status code.
        ProgramCategoryFragment.showErrorDialog(fragment, "Please check your internet connection!", i);
    }
}
