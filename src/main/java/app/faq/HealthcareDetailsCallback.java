/*
 * Shows the first HealthCareDetail's image in the details screen's WebView after hiding the
 * progress bar. The page is an inline HTML string whose img source is the detail's image field,
 * and the view is set to fit the page width and to allow zoom. An empty list shows nothing. An
 * error reply shows the error body's message with its HTTP code.
 */
package app.faq;

import android.view.View;

import app.model.HealthCareDetail;

import com.pelbetor.amcare365.home.ui.home.HealthcareDetails;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HealthcareDetailsCallback implements Callback<List<HealthCareDetail>> {

    public final HealthcareDetails details;

    public HealthcareDetailsCallback(HealthcareDetails details) {
        this.details = details;
    }

    @Override
    public final void onResponse(Call<List<HealthCareDetail>> call, Response<List<HealthCareDetail>> response) {
        this.details.binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Only element 0 is used; later elements are ignored, and an empty list leaves the
            // WebView as it was, with no message.
            if (((List) response.body()).size() > 0) {
                HealthCareDetail detail = (HealthCareDetail) ((List) response.body()).get(0);
                // The page holds the first item's image stretched to 100% width and height.
                this.details.binding.webView.getSettings().setJavaScriptEnabled(true);
                // detail.image is inserted into the src attribute as it is; loadData renders the
                // string with no base URL, so a relative path has nothing to resolve against.
                this.details.binding.webView.loadData("<!DOCTYPE html>\n<html>\n<body>\n\n<img src=\"" + detail.image + "\" style=\"display:block;\n    width:100%;height:100%;\">\n\n</body>\n</html>", "text/html", "UTF-8");
                // LoadWithOverviewMode together with UseWideViewPort zooms the page out to fit the
                // view's width.
                this.details.binding.webView.getSettings().setLoadWithOverviewMode(true);
                this.details.binding.webView.getSettings().setUseWideViewPort(true);
                // SupportZoom plus BuiltInZoomControls let the user pinch-zoom the stretched
                // image.
                this.details.binding.webView.getSettings().setSupportZoom(true);
                this.details.binding.webView.getSettings().setBuiltInZoomControls(true);
                return;
            }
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
            HealthcareDetails.showMessage(this.details, message, response.code());
        }
    }

    @Override
    public final void onFailure(Call<List<HealthCareDetail>> call, Throwable t) {
        // A transport failure only clears the spinner; no message is shown.
        this.details.binding.progressBar.setVisibility(View.GONE);
    }
}
