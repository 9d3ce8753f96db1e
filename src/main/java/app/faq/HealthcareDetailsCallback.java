package app.faq;

import app.model.HealthCareDetail;

import com.pelbetor.amcare365.home.ui.home.HealthcareDetails;

import ha.e0_2;

import java.util.List;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

public final class HealthcareDetailsCallback implements d<List<HealthCareDetail>> {

    public final HealthcareDetails details;

    public HealthcareDetailsCallback(HealthcareDetails details) {
        this.details = details;
    }

    @Override
    public final void f(b_2<List<HealthCareDetail>> call, b0_2<List<HealthCareDetail>> response) {
        this.details.binding.progressBar.setVisibility(8);
        if (response.a()) {
            // An empty list returns without touching the web view or showing a message.
            if (((List) response.b).size() > 0) {
                HealthCareDetail detail = (HealthCareDetail) ((List) response.b).get(0);
                // The page holds the first item's image stretched to 100% width and height.
                this.details.binding.webView.getSettings().setJavaScriptEnabled(true);
                this.details.binding.webView.loadData("<!DOCTYPE html>\n<html>\n<body>\n\n<img src=\"" + detail.image + "\" style=\"display:block;\n    width:100%;height:100%;\">\n\n</body>\n</html>", "text/html", "UTF-8");
                // Overview mode and wide viewport fit the page to the view width, and zoom lets
                // the user enlarge it.
                this.details.binding.webView.getSettings().setLoadWithOverviewMode(true);
                this.details.binding.webView.getSettings().setUseWideViewPort(true);
                this.details.binding.webView.getSettings().setSupportZoom(true);
                this.details.binding.webView.getSettings().setBuiltInZoomControls(true);
                return;
            }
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
            HealthcareDetails.showMessage(this.details, message, response.a.e);
        }
    }

    @Override
    public final void c(b_2<List<HealthCareDetail>> call, Throwable t) {
        // A transport failure only hides the progress bar. No message is shown.
        this.details.binding.progressBar.setVisibility(8);
    }
}
