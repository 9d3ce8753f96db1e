/*
 * A dialog built on frag_appointment_attend that shows one appointment's date, time, status,
 * program and hospital. Its two buttons are wired to ViewClickHandler 8 and MultiClickListener 7.
 * updateStatus sends a status for an appointment id with the stored bearer token. On success it
 * shows ReminderDialogFragment for "Missed" or DismissableDialogFragment otherwise, then closes
 * itself. Failures show a PopUpDialogFragment with the server message or a network notice.
 */
package app.faq;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.ProgressLayoutBinding;
import app.handlers.MultiClickListener;
import app.handlers.ViewClickHandler;
import app.signup.PopUpDialogFragment;
import app.ui.program.DismissableDialogFragment;

import com.pelbetor.amcare365.R;

import okhttp3.ResponseBody;

import model.AppointmentPopUp;

import network.api.ApiClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.widgets.MediaDateHelper;

/**
 * Asks whether the user attended a past appointment (argument "appId"). Yes marks it Completed
 * and thanks the user; No marks it Missed and offers to book another.
 */
public class AppointmentCompleteFragment extends DialogFragment {
    /**
     * Held only in memory; just its id goes into the arguments bundle.
     */
    public final AppointmentPopUp appointment;
    public ProgressLayoutBinding binding;

    public AppointmentCompleteFragment(AppointmentPopUp appointment) {
        this.appointment = appointment;
        // Arguments are written directly in the constructor, so "appId" is present before the
        // fragment is attached.
        mArguments = new Bundle();
        mArguments.putString("appId", appointment.id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must produce a ProgressLayoutBinding or this cast fails; no
        // DataBindingComponent is passed.
        binding = (ProgressLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_appointment_attend, container, false, null);
        // The same dateTime fills title and footer, and the boolean picks which form
        // formatDateOrTime returns.
        binding.titleView.setText(MediaDateHelper.formatDateOrTime(appointment.dateTime, true));
        binding.footerView.setText(MediaDateHelper.formatDateOrTime(appointment.dateTime, false));
        binding.detailView.setText(appointment.status);
        binding.messageView.setText(appointment.program);
        binding.subtitleView.setText(appointment.hospital);
        // The two buttons use handler codes 8 and 7; the handlers are given this fragment as
        // context.
        binding.secondaryButton.setOnClickListener(new ViewClickHandler(8, this));
        binding.primaryButton.setOnClickListener(new MultiClickListener(7, this));
        return binding.mRoot;
    }

    /** Sends the attendance; on success the next dialog replaces this one. */
    public final void updateStatus(String appId, String status) {
        // The progress bar is shown here and hidden in both callbacks.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The token is read on each call; a missing one sends "bearer " with nothing after it.
        String auth = "bearer " + getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE).getString("accessToken", "");
        ApiClient.retrofit.b().updateAppointmentStatus(auth, appId, status).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // "Missed" leads to ReminderDialogFragment for the same id; any other status,
                    // such as "Completed", leads to DismissableDialogFragment.
                    DialogFragment next = "Missed".equals(status) ? new ReminderDialogFragment(appId) : new DismissableDialogFragment();
                    // The next dialog is shown through this fragment's manager before this one is
                    // dismissed.
                    next.show(mFragmentManager, null);
                    dismissInternal(false, false);
                    return;
                }
                String message = "Unknown error";
                // Only failed replies reach here; the error body is read once and closed by the
                // try.
                try (ResponseBody errorBody = response.errorBody()) {
                    if (errorBody != null) {
                        JSONObject json = new JSONObject(errorBody.string());
                        // Lowercase "message" wins over "Message", then the default.
                        message = json.optString("message", json.optString("Message", "Unknown error"));
                    }
                } catch (Exception e) {
                    message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
                } finally {
                    // Being in finally, the popup shows whether parsing succeeded or threw, with
                    // the HTTP code, e.g. 400.
                    new PopUpDialogFragment(message, response.code()).show(mFragmentManager, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // Code 0 marks the case where no response arrived.
                new PopUpDialogFragment("Please check your internet connection!", 0).show(mFragmentManager, null);
            }
        });
    }
}
