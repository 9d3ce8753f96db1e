/*
 * Shows one purchase record. onCreate sets a toolbar with an up arrow, binds the four text views
 * and attaches an image pager over the bitmaps list. It then requests the record with the stored
 * access token. The response goes to PurchaseHistoryDetailsCallback, which receives this activity
 * and so can reach binding, bitmaps, imageAdapter and purchaseDetail through their public fields.
 * showError puts a message and a code into a PopUpDialogFragment.
 */
package com.pelbetor.amcare365.purchaseHistory;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.pelbetor.amcare365.R;

import app.model.PurchaseDetail;
import app.signup.PopUpDialogFragment;
import app.upload.ImagePagerAdapter;

import cytario.PurchaseHistoryDetailsCallback;

import network.api.ApiClient;
import network.api.ApiService;

import java.util.ArrayList;

/**
 * One proof of purchase (extra "purchaseHistoryID"), filled by PurchaseHistoryDetailsCallback with
 * its texts and the uploaded photos.
 */
public class PurchaseHistoryDetailsActivity extends AppCompatActivity {
    public ApiService api = ApiClient.retrofit.get();
    public PurchaseDetail purchaseDetail;
    /**
     * This same list object is handed to ImagePagerAdapter. It has to be filled in place;
     * assigning a new list to the field would leave the pager on the old one.
     */
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public ImagePagerAdapter imageAdapter;
    public Binding binding;

    public static final class Binding {
        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView summaryText;
        public final TextView noteText;

        Binding(PurchaseHistoryDetailsActivity activity) {
            titleText = activity.findViewById(R.id.activity_purchase_history_details_title);
            subtitleText = activity.findViewById(R.id.activity_purchase_history_details_subtitle);
            summaryText = activity.findViewById(R.id.activity_purchase_history_details_summary);
            noteText = activity.findViewById(R.id.activity_purchase_history_details_note);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("Purchase Details");
        setSupportActionBar(toolbar);
        // Non-null only because setSupportActionBar was called just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must follow setContentView; before it, the lookups in Binding find nothing.
        binding = new Binding(this);
        imageAdapter = new ImagePagerAdapter(this, bitmaps);
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(imageAdapter);
        // A missing token gives the default instead of null, so the request is still sent.
        String accessToken = getSharedPreferences("AmCare365", MODE_PRIVATE).getString("accessToken", "");
        // The ID comes from the starting intent; a caller that omits the extra sends null.
        api.getPurchaseDetail("bearer " + accessToken, getIntent().getStringExtra("purchaseHistoryID"))
                .enqueue(new PurchaseHistoryDetailsCallback(this));
    }

    /**
     * Static and given the activity explicitly, so the callback can show failures.
     */
    public static void showError(PurchaseHistoryDetailsActivity activity, String message, int code) {
        new PopUpDialogFragment(message, code).show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back; returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
