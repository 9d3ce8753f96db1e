package app.faq;

import models.HealthCareInfo;

import com.pelbetor.amcare365.home.ui.home.Healthcare;

import ha.e0_2;

import java.util.List;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Fills the healthcare list. On success the body goes to the adapter unchanged, including a null
 * body.
 */
public final class HealthcareCallback implements d<List<HealthCareInfo>> {

    public final Healthcare healthcare;

    public HealthcareCallback(Healthcare healthcare) {
        this.healthcare = healthcare;
    }

    @Override
    public final void f(b_2<List<HealthCareInfo>> call, b0_2<List<HealthCareInfo>> response) {
        if (response.a()) {
            this.healthcare.adapter.p(response.b);
            return;
        }
        // The error text comes from "message", then "Message", then a fixed default. A non-JSON
        // body shows the exception text instead.
        String message = "Unknown error";
        try (e0_2 errorBody = response.c) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.d());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            Healthcare.showMessage(this.healthcare, message, response.a.e);
        }
    }

    /**
     * Transport failures are ignored and leave the list as it was.
     */
    @Override
    public final void c(b_2<List<HealthCareInfo>> call, Throwable t) {
    }
}
