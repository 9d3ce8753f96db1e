/*
 * Handles the credential enrolment response for ContactUsFragment. On success it turns the
 * returned programs into spinner entries, and each selection requests that program's contact info.
 * On every other outcome it shows a popup with the best error text it can extract.
 */
package com.pelbetor.amcare365.home.ui.contactus;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import contact.ContactInfoCallback;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import model.ProgramCategory;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContactUsLoadCallback implements Callback<List<ProgramCategory>> {

    public final ContactUsFragment fragment;

    public ContactUsLoadCallback(ContactUsFragment f) {
        fragment = f;
    }

    @Override
    public final void onResponse(Call<List<ProgramCategory>> call, Response<List<ProgramCategory>> response) {
        // Hidden first so it disappears on the success path and every error path alike.
        fragment.binding.progressBar.setVisibility(View.GONE);

        String message = "Unknown error";
        if (response.isSuccessful() && response.body() != null) {

            List<ProgramCategory> programs = response.body();
            // Names are added in list order, so a spinner position is also the index into
            // programs, which the selection listener relies on.
            List<CharSequence> spinnerArray = new ArrayList<>();
            for (int i = 0; i < programs.size(); i++) {
                ProgramCategory category = programs.get(i);
                spinnerArray.add(category.programName);
            }

            fragment.spinnerAdapter = new ArrayAdapter<>(
                    fragment.getActivity(), android.R.layout.simple_spinner_item,
                    spinnerArray);
            // Specify the layout to use when the list of choices appears
            fragment.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.binding.spinner.setAdapter(fragment.spinnerAdapter);
            fragment.binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // Spinner also reports its initial selection once the adapter is set, so the
                    // first program's info is requested without a tap; an empty list selects
                    // nothing and sends no request.
                    ProgramCategory category = programs.get(pos);

                    fragment.api.getContactInfo("bearer " +
                            fragment.prefs.getString("accessToken", ""), category.programName)
                            .enqueue(new ContactInfoCallback(fragment));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        } else {

            // Also reached for a successful response with a null body: errorBody is then null, no
            // JSON is read, and the popup shows "Unknown error" with the success code.
            // try-with-resources closes the error body after reading.
            try (ResponseBody respBody = response.errorBody()) {
                if (respBody != null) {
                    String json = respBody.string();
                    JSONObject jObj = new JSONObject(json);
                    // Tries "message", then "Message", then the default; for example,
                    // {"Message":"Token expired"} yields "Token expired".
                    message = jObj.optString("message", jObj.optString("Message",
                            "Unknown error"));
                }
            } catch (Exception e) {
                // Invalid JSON or a failed read lands here; an exception without text gives
                // "Unknown Error".
                message = ((e.getMessage() != null) && !(e.getMessage().isEmpty())
                        ? e.getMessage() : "Unknown Error");
            } finally {
                // Running in finally means every non-success response shows exactly one popup,
                // with the HTTP status code as its action id.
                ContactUsFragment.showMessage(fragment, message, response.code());
            }
        }
    }

    @Override
    public final void onFailure(Call<List<ProgramCategory>> call, Throwable t) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        // A transport failure has no status code, so 0 is passed as the action id.
        ContactUsFragment.showMessage(fragment, "Please check your internet connection!", 0);
    }
}
