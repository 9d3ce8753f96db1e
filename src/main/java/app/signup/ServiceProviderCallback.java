package app.signup;

import android.os.Bundle;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.signUp.ScanQRFragment;
import com.pelbetor.amcare365.signUp.SignUpActivity;

import org.json.JSONObject;

import dto.ServiceProviderQr;

/**
 * Opens the enrolment for the provider found behind the first scan, with its program, name and
 * doctor; the program becomes the sign-up's program. An unknown code shows the server's message
 * and the scanner looks again.
 */
public final class ServiceProviderCallback implements sa.d<ServiceProviderQr> {
    public final ScanQRFragment fragment;

    public ServiceProviderCallback(ScanQRFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void f(sa.b_2<ServiceProviderQr> call, sa.b0_2<ServiceProviderQr> response) {
        String error = "Unknown error";
        if (response.a() && response.b != null) {
            ServiceProviderQr provider = response.b;
            ((SignUpActivity) fragment.l()).programName = provider.programName;
            Bundle bundle = new Bundle();
            bundle.putString("programName", provider.programName);
            bundle.putString("hcpName", provider.hcpName);
            bundle.putString("doctor_name", provider.doctorName);
            bundle.putString("doctor_id", provider.doctorId);
            a1.b0_2.b(fragment.binding.root).l(R.id.action_scanQRFragment_to_enrolProgramFragment, bundle, null);
            return;
        }
        try (final ha.e0_2 responseBody = response.c) {
            if (responseBody != null) {
                final JSONObject jObjError = new JSONObject(responseBody.d());
                error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            error = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
        } finally {
            ScanQRFragment.showDialog(fragment, error, response.a.e);
            fragment.scanner.start();
        }
    }

    @Override
    public void c(sa.b_2<ServiceProviderQr> call, Throwable t) {
        ScanQRFragment.showDialog(fragment, "Please check your internet connection!", 0);
        fragment.scanner.start();
    }
}
