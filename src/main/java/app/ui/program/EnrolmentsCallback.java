/*
 * Handles the reply to the enrolment request that MyProgramFragment.onResume sends, working only
 * through the fields of the fragment it was built with. On success it fills the programs list,
 * either directly or, when powerEnabled is set, after a contact-info lookup. It then saves the
 * enrolment at DEFAULT_POSITION into the fragment's preferences and sends one image request per
 * enrolment, each answered by a ProgramImageCallback. On an error status it shows the body's
 * messageDetail through MyProgramFragment.showMessage, and on a transport failure it shows a
 * connection message.
 */
package app.ui.program;

import android.view.View;

import com.pelbetor.amcare365.R;

import okhttp3.ResponseBody;

import java.util.List;

import model.ProgramCategory;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import auth.AuthHeaders;

/**
 * Description: Fills the program list from the enrolments, stores the first one and requests the program images
 */
public final class EnrolmentsCallback implements Callback<List<ProgramCategory>> {
    public final MyProgramFragment fragment;

    @Override
    public void onResponse(Call<List<ProgramCategory>> call, Response<List<ProgramCategory>> voidResponse) {
        String error = "Unknown error";
        // The bar is hidden before any branch, so it goes away on success and on an error status
        // alike; onFailure hides it too.
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (voidResponse.isSuccessful() && voidResponse.body() != null) {
            // With powerEnabled the adapter is not filled here; loadProgramsById fills it once the
            // contact info comes back. An empty list sends no lookup and leaves the adapter as it
            // was.
            if(fragment.powerEnabled) {
                if (voidResponse.body().size() > 0) {
                    try {
                        fragment.loadProgramsById(fragment.getResources().getString(R.string.power_prolia), voidResponse.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                fragment.programsAdapter.setData(voidResponse.body());
            }
            // Sends one image request per enrolment, so 3 enrolments send 3 requests; only the
            // DEFAULT_POSITION entry is stored as the current enrolmentID and programName.
            for (int i = 0; i < voidResponse.body().size(); i++) {
                ProgramCategory program = voidResponse.body().get(i);
                if (i == MyProgramFragment.DEFAULT_POSITION) {
                    fragment.prefsEditor.putString("enrolmentID", program.enrolmentID);
                    fragment.prefsEditor.putString("programName", program.programName);
                    fragment.prefsEditor.apply();
                }
                fragment.api.getProgramImage(AuthHeaders.appendPreference(fragment.prefs, "accessToken", "", new StringBuilder("bearer ")), program.programName)
                        .enqueue(new ProgramImageCallback(fragment, program.programName));
            }
        } else {
            try {
                // try-with-resources closes the error body once read; a body that is not JSON
                // throws into the catch below, which keeps the exception text instead.
                try (ResponseBody responseBody = voidResponse.errorBody()) {
                    if (responseBody != null) {
                        JSONObject jObjError = new JSONObject(responseBody.string());
                        error = jObjError.optString("messageDetail", "Unknown error");
                    }
                }
            } catch (Exception e) {
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    error = e.getMessage();
                } else {
                    error = "Unknown Error";
                }
            } finally {
                // In finally, so a dialog appears whether the body parsed, was absent (default
                // text), or failed to parse.
                MyProgramFragment.showMessage(fragment, error, voidResponse.code());
            }
        }
    }

    @Override
    public void onFailure(Call<List<ProgramCategory>> voidCall, Throwable t) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        // There is no HTTP response here, so 0 is passed as the code.
        MyProgramFragment.showMessage(fragment, "Please check your internet connection!", 0);
    }

    public EnrolmentsCallback(MyProgramFragment fragment) {
        this.fragment = fragment;
    }
}
