/*
 * Lists the user's purchase proofs, filtered by sort, date range and status. onCreate wires the
 * adapter to historyList and sets up the refresh, filter and upload controls. onResume runs
 * loadPurchases, which refills historyList in place. onActivityResult only updates filter: Android
 * calls it before onResume, so the reload that follows already uses the new choice.
 */
package com.pelbetor.amcare365.purchaseHistory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.ldlc.LDLCResultsActivity;

import app.handlers.CallbackHandler;
import app.handlers.ViewClickHandler;
import app.model.PurchaseDetail;

import network.api.ApiClient;
import network.api.ApiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's proofs of purchase. The list loads each time the screen shows, so it is current after
 * the sort screen (request 100) or an upload returns; pull to refresh (CallbackHandler) reloads too.
 */
public class PurchaseHistoryActivity extends AppCompatActivity implements PurchaseHistoryAdapter.ItemClickListener {
    /**
     * Created when the activity object is built, before onCreate.
     */
    public ApiService api = ApiClient.retrofit.get();
    public SharedPreferences prefs;
    /**
     * Lasts as long as the activity, so each resume reloads with the last applied choice.
     */
    public Filter filter = new Filter();
    /**
     * The list given to the adapter; each load changes this object instead of replacing it.
     */
    public List<PurchaseDetail> historyList = new ArrayList<>();
    public PurchaseHistoryAdapter adapter;
    public Binding binding;

    /** Sort ("PurchaseDateDescending" or ""), purchase date range and the statuses to show. */
    public static final class Filter {
        public String latestPurchaseDate = "";
        public Date dateFrom;
        public Date dateTo;
        /**
         * Starts empty and is sent with every request.
         */
        public ArrayList<String> statuses = new ArrayList<>();
    }

    public static final class Binding {
        public final SwipeRefreshLayout swipeRefresh;

        Binding(PurchaseHistoryActivity activity) {
            swipeRefresh = activity.findViewById(R.id.swipeRefresh);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Purchase History");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        prefs = getSharedPreferences("AmCare365", MODE_PRIVATE);
        binding = new Binding(this);
        // The adapter receives historyList, which loadPurchases refills before calling
        // notifyDataSetChanged.
        adapter = new PurchaseHistoryAdapter(this, historyList);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new CallbackHandler(1, this));
        findViewById(R.id.activity_purchase_history_filter).setOnClickListener(new ViewClickHandler(19, this));
        // The upload screen is started without a request code; the list still refreshes when it
        // closes, because onResume runs again.
        findViewById(R.id.activity_purchase_history_upload).setOnClickListener(
                v -> startActivity(new Intent(this, UploadProofActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also covers the first display, since onResume
        // follows onCreate. The token is read again on each resume.
        loadPurchases(prefs.getString("accessToken", ""), filter, historyList);
    }

    /** Replaces the list's content with the purchases the filter selects. */
    public final void loadPurchases(String accessToken, Filter filter, List<PurchaseDetail> list) {
        // Sends the sort string, both dates formatted by DateFormatter, and the status list.
        api.getPurchaseHistory("bearer " + accessToken, filter.latestPurchaseDate, models.DateFormatter.format(filter.dateFrom),
                models.DateFormatter.format(filter.dateTo), filter.statuses).enqueue(new Callback<List<PurchaseDetail>>() {
            @Override
            public void onResponse(Call<List<PurchaseDetail>> call, Response<List<PurchaseDetail>> response) {
                // A success with a body replaces every row; a success without one leaves the rows
                // as they were.
                if (response.isSuccessful() && response.body() != null) {
                    list.clear();
                    list.addAll(response.body());
                    adapter.notifyDataSetChanged();
                } else if (!response.isSuccessful()) {
                    // HTTP errors keep the old rows and go to the shared popup, which shows the
                    // server's message and the status code.
                    LDLCResultsActivity.showError(PurchaseHistoryActivity.this, response.errorBody(), response.code());
                }
            }

            @Override
            public void onFailure(Call<List<PurchaseDetail>> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sort screen's close button answers OK with no data: the filter stays as it was.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            filter.latestPurchaseDate = data.getStringExtra("latestPurchaseDate");
            filter.dateFrom = LDLCResultsActivity.parseDate(data.getCharSequenceExtra("dateFrom"));
            filter.dateTo = LDLCResultsActivity.parseDate(data.getCharSequenceExtra("dateTo"));
            // Replaces the previous status list object outright rather than merging into it.
            filter.statuses = data.getStringArrayListExtra("status");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as back, and returning true marks the event handled.
        onBackPressed();
        return true;
    }
}
