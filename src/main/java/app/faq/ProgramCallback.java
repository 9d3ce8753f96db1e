/*
 * Loads program FAQ items and makes ProgramActivity.programItems and the FaqAdapter share one
 * list. Each answer has '#' percent-encoded before display. An error reply shows the JSON error
 * message with its code, and transport failures are ignored.
 */
package app.faq;

import app.data.FaqItem;

import com.pelbetor.amcare365.home.ui.home.ProgramActivity;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProgramCallback implements Callback<List<FaqItem>> {

    public final FaqAdapter adapter;

    public final ProgramActivity activity;

    public ProgramCallback(ProgramActivity activity, FaqAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onResponse(Call<List<FaqItem>> call, Response<List<FaqItem>> response) {
        // The body is stored before the success check, and Retrofit gives a null body on error, so
        // an error reply leaves programItems null.
        this.activity.programItems = (List) response.body();
        if (response.isSuccessful()) {
            for (FaqItem model : this.activity.programItems) {
                // "Step #2" becomes "Step %232", the form that a URL or data-URI reader decodes
                // back to '#'.
                model.answer = model.answer.replace("#", "%23");
            }
            FaqAdapter faqAdapter = this.adapter;
            // The adapter gets the same list object as the activity, so edits through either one
            // are seen by both.
            faqAdapter.items = this.activity.programItems;
            faqAdapter.notifyDataSetChanged();
            return;
        }
        String message = "Unknown error";
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.string());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            ProgramActivity.showMessage(this.activity, message, response.code());
        }
    }

    @Override
    public final void onFailure(Call<List<FaqItem>> call, Throwable t) {
    }
}
