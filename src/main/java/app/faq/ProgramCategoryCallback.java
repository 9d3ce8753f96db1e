package app.faq;

import android.view.View;

import ha.e0_2;

import java.util.List;

import org.json.JSONObject;

import auth.AuthHeaders;
import model.ProgramCategory;

/**
 * Handles the enrolment response. On success it replaces the category list and requests one image
 * per category.
 */
public final class ProgramCategoryCallback implements sa.d<List<ProgramCategory>> {
    public final ProgramCategoryFragment fragment;

    public ProgramCategoryCallback(ProgramCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void f(sa.b_2<List<ProgramCategory>> call, sa.b0_2<List<ProgramCategory>> response) {
        // The progress bar is hidden for both success and error.
        fragment.binding.progressBar.setVisibility(View.GONE);
        String errorMessage = "Unknown error";

        // Success needs both a successful status and a non-null body; a successful response with
        // no body goes to the error dialog.
        if (response.a() && response.b != null) {
            fragment.programs = response.b;
            fragment.adapter.p(fragment.programs);
            for (ProgramCategory program : fragment.programs) {
                // Each category gets its own request and its own ImageSaveCallback.
                fragment.api.getProgramImage(AuthHeaders.appendPreference(fragment.prefs, "accessToken", "", new StringBuilder("bearer ")), program.programName)
                        .c(new ImageSaveCallback(fragment, program.programName));
            }
        } else {
            try {
                // The error body is always closed. If parsing fails, it is closed before the
                // rethrow, and any close failure is attached as suppressed.
                e0_2 errorBody = response.c;
                if (errorBody != null) {
                    try {
                        // Read the server's error message from the JSON body
                        JSONObject jsonObject = new JSONObject(errorBody.d());
                        // "message" is preferred, then "Message", then "Unknown error".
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
                // A failure while reading the body replaces the server message with the
                // exception's message, or "Unknown Error" if that is empty.
                if (e.getMessage() == null || e.getMessage().isEmpty()) {
                    errorMessage = "Unknown Error";
                } else {
                    errorMessage = e.getMessage();
                }
            }
            finally {
                // finally shows the dialog whatever happened while reading the body, with the HTTP
                // status code.
                ProgramCategoryFragment.showErrorDialog(fragment, errorMessage, response.a.e);
            }
        }
    }

    @Override
    public final void c(sa.b_2<List<ProgramCategory>> call, Throwable throwable) {
        int i = 0;
        fragment.binding.progressBar.setVisibility(View.GONE);
        ProgramCategoryFragment.showErrorDialog(fragment, "Please check your internet connection!", i);
    }
}
