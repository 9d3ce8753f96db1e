package contact;

import android.view.View;

import com.pelbetor.amcare365.home.ui.contactus.ContactUsFragment;

import dto.ContactInfo;

import ha.e0_2;

import org.json.JSONObject;

/** Shows the selected program's contact details on the contact-us screen. */
public final class ContactInfoCallback implements sa.d<ContactInfo> {
    public final ContactUsFragment fragment;

    public ContactInfoCallback(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void f(sa.b_2<ContactInfo> call, sa.b0_2<ContactInfo> response) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (response.a() && response.b != null) {
            ContactInfo info = response.b;
            fragment.binding.contactText.setText(info.contact);
            fragment.binding.dayText.setText(info.day);
            fragment.binding.hourText.setText(info.hour);
            fragment.binding.lunchText.setText(info.lunch);
            fragment.binding.emailText.setText(info.email);
            return;
        }
        String message = "Unknown error";
        try (e0_2 body = response.c) {
            if (body != null) {
                JSONObject json = new JSONObject(body.d());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";
        }
        ContactUsFragment.showMessage(fragment, message, response.a.e);
    }

    @Override
    public final void c(sa.b_2<ContactInfo> call, Throwable t) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        ContactUsFragment.showMessage(fragment, "Please check your internet connection!", 0);
    }
}
