/*
 * Lists the user's LDL-C results. onCreate wires the RecyclerView to an adapter over resultList,
 * registers the refresh, filter and add handlers, and runs the first load. loadResults refills
 * resultList in place, so the adapter shows each new set after notifyDataSetChanged.
 * onActivityResult copies the sort screen's choices into filter before it reloads. showError and
 * parseDate are static, and PurchaseHistoryActivity uses them too.
 */
package com.pelbetor.amcare365.ldlc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetor.amcare365.R;

import app.handlers.CallbackHandler;
import app.handlers.MultiClickListener;
import app.handlers.ViewClickHandler;
import app.signup.PopUpDialogFragment;

import okhttp3.ResponseBody;

import model.LdlcRecord;

import network.api.ApiClient;
import network.api.ApiService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's LDL-C results, newest first unless the sort screen says otherwise. Pull to refresh
 * (CallbackHandler 2) and a saved new result (request 200) reload the list; the sort screen
 * (request 100) sets the filter first.
 */
public class LDLCResultsActivity extends AppCompatActivity implements LdlcResultsAdapter.LdlcClickListener {
    /**
     * Fetched when the activity object is built, before onCreate.
     */
    public ApiService api = ApiClient.retrofit.get();
    /**
     * Set in onCreate and read again for the token on each reload, so a token saved in the
     * meantime is used.
     */
    public SharedPreferences prefs;
    /**
     * Kept across reloads, so a reload after a new result keeps the last applied sort and dates.
     */
    public Filter filter = new Filter();
    /**
     * The only list the adapter reads. loadResults clears and refills this object rather than
     * replacing it, so the adapter's reference stays valid.
     */
    public List<LdlcRecord> resultList = new ArrayList<>();
    public LdlcResultsAdapter adapter;
    public Binding binding;

    /** Sort order ("SubmissionDateAscending"/"SubmissionDateDescending"/"") and submission dates. */
    public static final class Filter {
        /**
         * Starts empty and the dates start null, so the first load carries no sort or date choice.
         */
        public String submissionDate = "";
        public Date dateFrom;
        public Date dateTo;
    }

    public static final class Binding {
        public final SwipeRefreshLayout swipeRefresh;

        Binding(LDLCResultsActivity activity) {
            swipeRefresh = activity.findViewById(R.id.swipeRefresh);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ldlc_results);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("LDL-C Results");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        prefs = getSharedPreferences("AmCare365", MODE_PRIVATE);
        binding = new Binding(this);
        // The adapter stores resultList itself, not a copy, and takes this activity as its click
        // listener.
        adapter = new LdlcResultsAdapter(this, resultList);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new CallbackHandler(2, this));
        findViewById(R.id.activity_ldlc_results_filter).setOnClickListener(new ViewClickHandler(13, this));
        findViewById(R.id.activity_ldlc_results_add).setOnClickListener(new MultiClickListener(12, this));
        // The first load runs with the empty filter and whatever token is stored.
        loadResults(prefs.getString("accessToken", ""), filter, resultList);
    }

    /** Replaces the list's content with the results the filter selects. */
    public final void loadResults(String accessToken, Filter filter, List<LdlcRecord> list) {
        // Each call sends the sort string and both dates, each date formatted by DateFormatter;
        // the response alone decides whether the list changes.
        api.getLdlcResults("bearer " + accessToken, filter.submissionDate, models.DateFormatter.format(filter.dateFrom),
                models.DateFormatter.format(filter.dateTo)).enqueue(new Callback<List<LdlcRecord>>() {
            @Override
            public void onResponse(Call<List<LdlcRecord>> call, Response<List<LdlcRecord>> response) {
                // A success with a body replaces the whole list. A success without a body changes
                // nothing and shows no message.
                if (response.isSuccessful() && response.body() != null) {
                    list.clear();
                    list.addAll(response.body());
                    adapter.notifyDataSetChanged();
                } else if (!response.isSuccessful()) {
                    // Any HTTP error keeps the previous rows and shows the server's message with
                    // the status code.
                    showError(LDLCResultsActivity.this, response.errorBody(), response.code());
                }
            }

            @Override
            public void onFailure(Call<List<LdlcRecord>> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than OK changes nothing and sends no request.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The sort screen's close button answers OK with no data: the filter stays as it was.
        if (requestCode == 100 && data != null) {
            filter.submissionDate = data.getStringExtra("submissionDate");
            filter.dateFrom = parseDate(data.getCharSequenceExtra("dateFrom"));
            filter.dateTo = parseDate(data.getCharSequenceExtra("dateTo"));
        }
        // Runs for every OK result, whatever the request code. Request 200 skips the filter branch
        // and only reloads; request 100 with data updates the filter first.
        loadResults(prefs.getString("accessToken", ""), filter, resultList);
    }

    /** A "dd-MM-yyyy" date as the sort screens write it; empty or unreadable gives no date. */
    public static Date parseDate(CharSequence text) {
        // Null or empty text gives null without parsing. A ParseException also gives null, so an
        // unreadable date leaves that filter field unset instead of failing.
        try {
            return text == null || text.length() == 0 ? null : new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(text.toString());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Shows the error body's "message" (or "Message") in a popup with the HTTP code. */
    public static void showError(AppCompatActivity activity, ResponseBody errorBody, int code) {
        // The fallback used when the error body is null.
        String message = "Unknown error";
        // Try-with-resources closes the error body however the block ends.
        try (ResponseBody body = errorBody) {
            if (body != null) {
                JSONObject json = new JSONObject(body.string());
                // Looks up "message" first, then "Message", then the fallback. For example, a body
                // of {"Message":"Not found"} with code 404 shows "Not found" with 404.
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            // A body that is not JSON or cannot be read shows the exception's own text, or
            // "Unknown Error" when it has none.
            message = e.getMessage() == null || e.getMessage().isEmpty() ? "Unknown Error" : e.getMessage();
        }
        // The popup opens even with the fallback text, so every error response shows something.
        new PopUpDialogFragment(message, code).show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
