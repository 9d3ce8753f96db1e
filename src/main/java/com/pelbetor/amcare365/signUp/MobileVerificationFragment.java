/*
 * Builds the verification form, sets the shared toolbar title, shows the email field for one
 * program and wires four controls to listener cases. It also requests the program data and passes
 * the response to RelationshipListCallback along with the fragment. sendOtp asks the server for a
 * code and shows the progress bar. On success it disables Resend, resets resendSeconds and starts
 * a new ResendCountdownTimer. On error it shows a dialog with the server's message and enables
 * Confirm again. The listeners and the timer receive the fragment itself and work through its
 * public fields.
 */
package com.pelbetor.amcare365.signUp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.databinding.MobileVerificationBinding;
import app.signup.MobileVerificationClickListener;
import app.signup.PopUpDialogFragment;
import app.signup.RelationshipListCallback;
import app.signup.ResendCountdownTimer;
import app.signup.VerifyClickListener;
import network.api.ApiClient;
import network.api.ApiService;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up's mobile verification: the number is checked for an existing account, a code is sent
 * to it by SMS, and the typed code is verified before the basic-info step. The kin relationships
 * that step offers are fetched here and handed on.
 */
public class MobileVerificationFragment extends Fragment {
    public MobileVerificationBinding binding;
    public ApiService service = ApiClient.retrofit.create();
    /**
     * Null until the first successful send; at most one timer is kept, because any earlier one is
     * cancelled first.
     */
    public CountDownTimer resendTimer;
    /**
     * 180 seconds is three minutes; it is set back to 180 on every successful send, before the new
     * timer starts.
     */
    public int resendSeconds = 180;
    public boolean mobileVerified;
    /**
     * Cleared before each fetch, so a recreated view starts from an empty list.
     */
    public ArrayList<String> relationshipList = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MobileVerificationBinding.inflate(getLayoutInflater());
        ((TextView) getActivity().findViewById(R.id.title)).setText("Mobile Verification");
        // Only this program takes an email here; basic info fills it in.
        if (((SignUpActivity) getActivity()).programName.equalsIgnoreCase("MY Spark")) {
            // programName must be set by an earlier step before this view is created.
            // equalsIgnoreCase means "my spark" also matches.
            binding.emailLayout.setVisibility(View.VISIBLE);
        }
        binding.stepLabel.setVisibility(View.GONE);
        // Case numbers pick the action inside each class. The number field and Resend are cases 0
        // and 1 of MobileVerificationClickListener; Confirm and Verify are cases 0 and 1 of
        // VerifyClickListener.
        binding.mobileNumEdit.setOnClickListener(new MobileVerificationClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new VerifyClickListener(this, 0));
        binding.resendButton.setOnClickListener(new MobileVerificationClickListener(this, 1));
        binding.verifyButton.setOnClickListener(new VerifyClickListener(this, 1));
        relationshipList.clear();
        // Uses the same intent "token" as sendOtp.
        service.fetchProgram("bearer " + getActivity().getIntent().getStringExtra("token")).enqueue(new RelationshipListCallback(this));
        return binding.scrollView;
    }

    /** Asks for a code by SMS; once sent, Resend waits out the countdown. */
    public final void sendOtp(String phone, String signUpToken, String email) {
        // Both onResponse and onFailure hide the bar first, so it does not stay on after a reply
        // or a failure.
        showLoading(true);
        service.sendOtp("bearer " + getActivity().getIntent().getStringExtra("token"), phone, signUpToken, email)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        showLoading(false);
                        if (response.isSuccessful()) {
                            // Resend stays off while the countdown runs.
                            binding.resendButton.setEnabled(false);
                            if (resendTimer != null) {
                                // Stops an earlier countdown, for example one started by Confirm
                                // before Resend, so two never tick at once.
                                resendTimer.cancel();
                            }
                            // Reset before start so the new timer counts from the full three
                            // minutes.
                            resendSeconds = 180;
                            // CountDownTimer.start returns the timer itself, so the field holds
                            // the running timer for the cancel above.
                            resendTimer = new ResendCountdownTimer(MobileVerificationFragment.this).start();
                            return;
                        }
                        String error = "Unknown error";
                        // try-with-resources closes the error body even when parsing throws.
                        try (final ResponseBody responseBody = response.errorBody()) {
                            if (responseBody != null) {
                                final JSONObject jObjError = new JSONObject(responseBody.string());
                                // "message" is tried first, then "Message", then the fallback.
                                // Example: a body of {"Message":"Invalid number"} gives "Invalid
                                // number", and {} gives "Unknown error". A body that is not JSON
                                // throws, and the exception text is used instead.
                                error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                            }
                        } catch (Exception e) {
                            error = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
                        } finally {
                            // In finally, so the dialog appears and Confirm is enabled whatever
                            // parsing did; the HTTP status is passed as the dialog's code.
                            showDialog(MobileVerificationFragment.this, error, response.code());
                            // Lets the user try again after an error.
                            binding.confirmButton.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showLoading(false);
                        // Code 0 marks a failure that came with no HTTP status.
                        showDialog(MobileVerificationFragment.this, "Please check your internet connection!", 0);
                        binding.confirmButton.setEnabled(true);
                    }
                });
    }

    /** Shows the progress bar while a code is being sent. */
    public final void showLoading(boolean loading) {
        // Looked up inside the scroll view on each call rather than through a binding field.
        binding.scrollView.findViewById(R.id.fragment_mobile_verification_pb).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void showDialog(MobileVerificationFragment fragment, String message, int type) {
        // The child manager makes the dialog belong to this fragment.
        new PopUpDialogFragment(message, type).show(fragment.getChildFragmentManager(), null);
    }
}
