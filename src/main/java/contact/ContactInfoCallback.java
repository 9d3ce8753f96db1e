/*
 * Handles the contact-info reply for ContactUsFragment. The progress bar is hidden on every
 * outcome. A successful reply with a body fills the five text fields. Any other outcome ends in
 * ContactUsFragment.showMessage with a message and a code taken from the JSON error body's
 * "message" or "Message" field.
 */
package contact;

import android.view.View;

import com.pelbetor.amcare365.home.ui.contactus.ContactUsFragment;

import dto.ContactInfo;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows the selected program's contact details on the contact-us screen. */
public final class ContactInfoCallback implements Callback<ContactInfo> {
    /**
     * Every write goes through fragment.binding, so that binding must still be set when the reply
     * arrives.
     */
    public final ContactUsFragment fragment;

    public ContactInfoCallback(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ContactInfo> call, Response<ContactInfo> response) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        // A success without a body falls through to the error path: a 204 reply has no error body
        // either, so it ends with "Unknown error" and code 204.
        if (response.isSuccessful() && response.body() != null) {
            ContactInfo info = response.body();
            fragment.binding.contactText.setText(info.contact);
            fragment.binding.dayText.setText(info.day);
            fragment.binding.hourText.setText(info.hour);
            fragment.binding.lunchText.setText(info.lunch);
            fragment.binding.emailText.setText(info.email);
            return;
        }
        String message = "Unknown error";
        // try-with-resources closes the error body even when parsing throws.
        try (ResponseBody body = response.errorBody()) {
            if (body != null) {
                JSONObject json = new JSONObject(body.string());
                // Example: {"message":"Not found"} gives "Not found", and an object with neither
                // key gives "Unknown error".
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            // A body that is not JSON lands here, and its exception text becomes the message.
            message = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
        }
        ContactUsFragment.showMessage(fragment, message, response.code());
    }

    @Override
    public final void onFailure(Call<ContactInfo> call, Throwable t) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        // Code 0 stands for a call that got no HTTP response.
        ContactUsFragment.showMessage(fragment, "Please check your internet connection!", 0);
    }
}
