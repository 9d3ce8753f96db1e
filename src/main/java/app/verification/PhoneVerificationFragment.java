/*
 * Runs the phone-number change flow. The confirm button checks for duplicates; on a clear result
 * requestCode asks the server to send a one-time code and starts a 180-second resend countdown.
 * The verify button checks that code, and bindCredential then sends the update, after which
 * NavigateToSuccessCallback moves to the success screen. The listeners, callbacks and timer all
 * read and write this fragment's public fields. binding and prefs are set in onCreateView, so
 * every step needs the view created first.
 */
package app.verification;

import auth.AuthHeaders;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.MobileVerificationBinding;
import app.signup.PopUpDialogFragment;

import okhttp3.ResponseBody;

import app.model.OtpRequest;
import model.SignUpRequest;

import java.io.IOException;

import network.api.ApiClient;
import network.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.pelbetor.amcare365.R;

public class PhoneVerificationFragment extends Fragment {
    public static final int defaultFlag = 0;

    public MobileVerificationBinding binding;
    public ResendCountdownTimer resendTimer;

    /**
     * Seconds shown on the resend button. ResendCountdownTimer decrements it each tick and resets
     * it to 180 when it finishes.
     */
    public int secondsLeft = 180;

    public SignUpRequest credential;
    /**
     * Set by NavigateToSuccessCallback after a successful update and cleared by onResume.
     */
    public boolean isVerified = false;

    public SharedPreferences prefs;
    public ApiService api = ApiClient.retrofit.getValue();

    /**
     * Called by OtpVerifyCallback after the code is accepted. It pairs the stored "credentialID"
     * preference (null when absent) with the verified phone number.
     */
    public static void bindCredential(PhoneVerificationFragment fragment, OtpRequest request) {
        fragment.credential = new SignUpRequest(
                fragment.prefs.getString("credentialID", null), request.phone
        );
        // The bearer header comes from the stored access token, and the answer is handled by
        // NavigateToSuccessCallback.
        fragment.api.updateMobileNumber(
                AuthHeaders.buildAuthHeader(
                        fragment.prefs, "accessToken", null, new StringBuilder("bearer ")
                ),
                fragment.credential
        ).enqueue(new NavigateToSuccessCallback(fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MobileVerificationBinding.inflate(getLayoutInflater());
        View view = binding.scrollView;
        prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        // The code field appears only when this flag is set; requestCode uses the same flag to
        // send "MY SPARK" instead of "SPARK".
        if (prefs.getBoolean("containMySpark", false)) {
            binding.emailLayout.setVisibility(View.VISIBLE);
        }
        binding.titleText.setText(getResources().getString(R.string.step_3_note));
        try {
            // Pre-selects the country from the network's country ISO. Any exception is logged and
            // leaves the picker as it was.
            TelephonyManager manager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            binding.countryCodePicker.setCountryForNameCode(manager.getNetworkCountryIso());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Listener action codes: PhoneSubmitClickListener uses 0 on the number field and 1 on
        // resend; OtpClickListener uses 0 on confirm and 1 on verify.
        binding.mobileNumEdit.setOnClickListener(new PhoneSubmitClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new OtpClickListener(this, 0));
        binding.resendButton.setOnClickListener(new PhoneSubmitClickListener(this, 1));
        binding.verifyButton.setOnClickListener(new OtpClickListener(this, 1));

        view.findViewById(R.id.step_label).setVisibility(View.GONE);
        return view;
    }

    // Clears the form once the number change has gone through
    @Override
    public final void onResume() {
        mCalled = true;
        // Runs once after a verified change: it clears the number, code and OTP fields and
        // re-enables confirm, then resets the flag so later resumes keep the input.
        if (isVerified) {
            isVerified = false;
            binding.confirmButton.setEnabled(true);
            binding.emailEditText.setText("");
            binding.mobileNumEdit.setText("");
            binding.otpView.setText("");
        }
    }

    /**
     * Confirm is disabled while the request runs. A success disables resend and starts a new
     * countdown; an error or a network failure shows a pop-up and re-enables confirm.
     */
    public void requestCode(String phoneNumber, String phoneCode) {
        binding.confirmButton.setEnabled(false);
        api.requestCredentialOtp(
                AuthHeaders.buildAuthHeader(prefs, "accessToken", null, new StringBuilder("bearer ")),
                phoneNumber, prefs.getBoolean("containMySpark", false) ? "MY SPARK" : "SPARK", phoneCode
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String message;
                if (response.isSuccessful()) {
                    try {
                        // The success body is parsed only as a JSON check and the result is
                        // discarded. A parse error is only logged and the countdown still starts.
                        new JSONObject(response.body().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    PhoneVerificationFragment fragment = PhoneVerificationFragment.this;
                    fragment.binding.resendButton.setEnabled(false);
                    // Each success stores its new timer in resendTimer, which is the one
                    // NavigateToSuccessCallback cancels.
                    ResendCountdownTimer timer = new ResendCountdownTimer(fragment);
                    fragment.resendTimer = timer;
                    timer.start();
                    return;
                }

                message = "Unknown error";
                try {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            JSONObject jObjError = new JSONObject(responseBody.string());
                            // "message" wins over "Message"; when both are missing, the message is
                            // "Unknown error".
                            message = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                        } catch (Throwable throwable) {
                            try {
                                responseBody.close();
                            } catch (Throwable suppressed) {
                                throwable.addSuppressed(suppressed);
                            }
                            throw throwable;
                        }
                    }
                    if (responseBody != null) {
                        responseBody.close();
                    }
                } catch (Exception e) {
                    message = (e.getMessage() != null && !e.getMessage().isEmpty()) ? e.getMessage() : "Unknown Error";
                } finally {
                    showMessage(PhoneVerificationFragment.this, message, response.code());
                    // Inside finally, so confirm is re-enabled after every error response,
                    // including one whose body could not be read.
                    binding.confirmButton.setEnabled(true);
                }
            }

            @Override
            public final void onFailure(Call<ResponseBody> call, Throwable t) {
                showMessage(PhoneVerificationFragment.this, "Please check your internet connection!", 0);
                binding.confirmButton.setEnabled(true);
            }
        });
    }

    /**
     * The dialog is shown on this fragment's child fragment manager with a null tag; code 0 marks
     * messages that have no HTTP status.
     */
    public static void showMessage(PhoneVerificationFragment fragment, String message, int code) {
        new PopUpDialogFragment(message, code).show(fragment.getChildFragmentManager(), null);
    }
}
