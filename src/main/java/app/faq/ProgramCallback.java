package app.faq;

import app.data.FaqItem;

import com.pelbetor.amcare365.home.ui.home.ProgramActivity;

import ha.e0_2;

import java.util.List;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

public final class ProgramCallback implements d<List<FaqItem>> {

    public final FaqAdapter adapter;

    public final ProgramActivity activity;

    public ProgramCallback(ProgramActivity activity, FaqAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void f(b_2<List<FaqItem>> call, b0_2<List<FaqItem>> response) {
        // This is assigned before success is checked, so a failed response also replaces
        // programItems.
        this.activity.programItems = (List) response.b;
        if (response.a()) {
            for (FaqItem model : this.activity.programItems) {
                // Every "#" becomes "%23". For example, "Step #2" becomes "Step %232".
                model.answer = model.answer.replace("#", "%23");
            }
            FaqAdapter faqAdapter = this.adapter;
            // The adapter is given the same list object the activity holds, then refreshed.
            faqAdapter.items = this.activity.programItems;
            faqAdapter.g();
            return;
        }
        // The error text comes from "message", then "Message", then a default. A body that is not
        // JSON shows the exception text.
        String message = "Unknown error";
        try (e0_2 errorBody = response.c) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.d());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            ProgramActivity.showMessage(this.activity, message, response.a.e);
        }
    }

    @Override
    public final void c(b_2<List<FaqItem>> call, Throwable t) {
    }
}
