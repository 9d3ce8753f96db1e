package faq;

import android.view.View;

import app.data.FaqItem;
import app.faq.FaqAdapter;

import com.pelbetor.amcare365.home.ui.home.UserGuideActivity;

import ha.e0_2;

import java.util.List;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Answer to a user guide request: the program's guide items replace the list, or the server's
 * message is shown.
 */
public final class FaqLoadCallback implements d<List<FaqItem>> {
    public final UserGuideActivity activity;
    public final FaqAdapter adapter;

    public FaqLoadCallback(UserGuideActivity activity, FaqAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void f(b_2<List<FaqItem>> call, b0_2<List<FaqItem>> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.a() && response.b != null) {
            activity.items = response.b;
            adapter.items = activity.items;
            adapter.g();
            return;
        }
        String message = "Unknown error";
        try (e0_2 errorBody = response.c) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.d());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            UserGuideActivity.showMessage(activity, message, response.a.e);
        }
    }

    @Override
    public final void c(b_2<List<FaqItem>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        UserGuideActivity.showMessage(activity, "Please check your internet connection!", 0);
    }
}
