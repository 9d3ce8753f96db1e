package app.ui.program;

import android.view.View;

import com.pelbetor.amcare365.R;

import ha.e0_2;

import java.util.List;

import model.ProgramCategory;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

import auth.AuthHeaders;

/**
 * Description: Fills the program list from the enrolments, stores the first one and requests the program images
 */
public final class EnrolmentsCallback implements d<List<ProgramCategory>> {
    public final MyProgramFragment fragment;

    @Override
    public void f(b_2<List<ProgramCategory>> call, b0_2<List<ProgramCategory>> voidResponse) {
        String error = "Unknown error";
        // The progress bar is hidden first on every response, and again in c for transport
        // failures.
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (voidResponse.a() && voidResponse.b != null) {
            // With powerEnabled, the list is filled through loadProgramsById, and only when there
            // is at least one enrolment. Otherwise it is set directly, even when empty.
            if(fragment.powerEnabled) {
                if (voidResponse.b.size() > 0) {
                    // Exceptions from reading the string or starting the request are printed only,
                    // so the image requests below still run.
                    try {
                        fragment.loadProgramsById(fragment.s().getString(R.string.power_prolia), voidResponse.b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                fragment.programsAdapter.setData(voidResponse.b);
            }
            // Sends one image request per enrolment, so 3 enrolments send 3 requests; only the
            // DEFAULT_POSITION entry is stored as the current enrolmentID and programName.
            for (int i = 0; i < voidResponse.b.size(); i++) {
                ProgramCategory program = voidResponse.b.get(i);
                if (i == MyProgramFragment.DEFAULT_POSITION) {
                    fragment.prefsEditor.putString("enrolmentID", program.enrolmentID);
                    fragment.prefsEditor.putString("programName", program.programName);
                    fragment.prefsEditor.apply();
                }
                fragment.api.getProgramImage(AuthHeaders.appendPreference(fragment.prefs, "accessToken", "", new StringBuilder("bearer ")), program.programName)
                        .c(new ProgramImageCallback(fragment, program.programName));
            }
        } else {
            try {
                try (e0_2 responseBody = voidResponse.c) {
                    if (responseBody != null) {
                        JSONObject jObjError = new JSONObject(responseBody.d());
                        // This error body is read from "messageDetail", not "message" as in the
                        // other callbacks.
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
                MyProgramFragment.showMessage(fragment, error, voidResponse.a.e);
            }
        }
    }

    @Override
    public void c(b_2<List<ProgramCategory>> voidCall, Throwable t) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        // Transport failures show a fixed text with code 0 instead of a server code.
        MyProgramFragment.showMessage(fragment, "Please check your internet connection!", 0);
    }

    public EnrolmentsCallback(MyProgramFragment fragment) {
        this.fragment = fragment;
    }
}
