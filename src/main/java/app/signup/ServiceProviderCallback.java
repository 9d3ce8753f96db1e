/*
 * Handles the provider lookup for a code scanned in ScanQRFragment. A successful answer with a
 * body stores the program name on SignUpActivity and navigates to the enrolment screen, passing
 * the provider's details in a bundle. Every other answer takes the error path, which shows a
 * dialog with the HTTP status and restarts the scanner.
 */
package app.signup;

import android.os.Bundle;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.ScanQRFragment;
import com.pelbetor.amcare365.signUp.SignUpActivity;

import org.json.JSONObject;

import dto.ServiceProviderQr;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.navigation.Navigation;

/**
 * Opens the enrolment for the provider found behind the first scan, with its program, name and
 * doctor; the program becomes the sign-up's program. An unknown code shows the server's message
 * and the scanner looks again.
 */
public final class ServiceProviderCallback implements Callback<ServiceProviderQr> {
    public final ScanQRFragment fragment;

    public ServiceProviderCallback(ScanQRFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ServiceProviderQr> call, Response<ServiceProviderQr> response) {
        String error = "Unknown error";
        // A successful answer with no body falls through to the error path; since it has no error
        // body either, it shows "Unknown error" with its 2xx status.
        if (response.isSuccessful() && response.body() != null) {
            ServiceProviderQr provider = response.body();
            ((SignUpActivity) fragment.getActivity()).programName = provider.programName;
            Bundle bundle = new Bundle();
            bundle.putString("programName", provider.programName);
            bundle.putString("hcpName", provider.hcpName);
            bundle.putString("doctor_name", provider.doctorName);
            bundle.putString("doctor_id", provider.doctorId);
            Navigation.findNavController(fragment.binding.root).navigate(R.id.action_scanQRFragment_to_enrolProgramFragment, bundle, null);
            return;
        }
        try (final ResponseBody responseBody = response.errorBody()) {
            if (responseBody != null) {
                final JSONObject jObjError = new JSONObject(responseBody.string());
                // The text comes from "message", else "Message", else "Unknown error"; for a body
                // of {"Message":"Invalid code"} the dialog shows "Invalid code".
                error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            // A body that is not JSON or cannot be read lands here, and the exception's text is
            // used, or "Unknown Error" when it has none.
            error = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
        } finally {
            // Placed in finally, so the dialog and the scanner restart happen whether or not the
            // parsing threw.
            ScanQRFragment.showDialog(fragment, error, response.code());
            fragment.scanner.start();
        }
    }

    @Override
    public void onFailure(Call<ServiceProviderQr> call, Throwable t) {
        // Code 0 marks that no HTTP answer came back.
        ScanQRFragment.showDialog(fragment, "Please check your internet connection!", 0);
        fragment.scanner.start();
    }
}
