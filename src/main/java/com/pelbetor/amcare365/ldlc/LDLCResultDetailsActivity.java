/*
 * Shows one LDL-C result. onCreate binds the six texts and sets an ImagePagerAdapter over the
 * bitmaps list on the pager. It then enqueues the request for the "ldlcID" extra with
 * LdlcResultCallback. showError gives that callback a popup for failures.
 */
package com.pelbetor.amcare365.ldlc;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.pelbetor.amcare365.R;

import app.norbetro.upload.LdlcResultCallback;
import app.signup.PopUpDialogFragment;
import app.upload.ImagePagerAdapter;

import model.LdlcRecord;

import network.api.ApiClient;
import network.api.ApiService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One LDL-C result (extra "ldlcID"): LdlcResultCallback fills the texts and decodes the images,
 * which reach the pager through bitmapsLiveData.
 */
public class LDLCResultDetailsActivity extends AppCompatActivity {
    /**
     * Taken from ApiClient.retrofit when the activity object is constructed, before onCreate runs.
     */
    public ApiService api = ApiClient.retrofit.get();
    public LdlcRecord ldlcRecord;
    /**
     * The same list object is handed to imageAdapter, so the images added here are the ones the
     * pager shows once the adapter is refreshed.
     */
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public MutableLiveData<List<Bitmap>> bitmapsLiveData = new MutableLiveData<>();
    public ImagePagerAdapter imageAdapter;
    /**
     * Null until onCreate; the callback fills the result's texts through it.
     */
    public Binding binding;

    public static final class Binding {
        public final TextView titleText;
        public final TextView dateText;
        public final TextView statusText;
        public final TextView valueText;
        public final TextView unitText;
        public final TextView remarksText;

        Binding(LDLCResultDetailsActivity activity) {
            titleText = activity.findViewById(R.id.activity_ldlc_result_details_title);
            dateText = activity.findViewById(R.id.activity_ldlc_result_details_date);
            statusText = activity.findViewById(R.id.activity_ldlc_result_details_status);
            valueText = activity.findViewById(R.id.activity_ldlc_result_details_value);
            unitText = activity.findViewById(R.id.activity_ldlc_result_details_unit);
            remarksText = activity.findViewById(R.id.activity_ldlc_result_details_remarks);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ldlc_result_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.title)).setText("LDL-C Result");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding = new Binding(this);
        // Created before the observer and the request, so a callback that arrives finds the
        // adapter already in place.
        imageAdapter = new ImagePagerAdapter(this, bitmaps);
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(imageAdapter);
        // The observer is tied to this activity's lifecycle: it fires only while the screen is
        // started and is removed when the screen is destroyed.
        bitmapsLiveData.observe(this, list -> imageAdapter.setBitmaps(bitmaps));
        // An absent token yields the header "bearer " with nothing after it.
        String accessToken = getSharedPreferences("AmCare365", MODE_PRIVATE).getString("accessToken", "");
        api.getLdlcResult("bearer " + accessToken, getIntent().getStringExtra("ldlcID")).enqueue(new LdlcResultCallback(this));
    }

    /** A server date "yyyy-MM-dd HH:mm:ss" as "dd-MM-yyyy"; any other text as it came. */
    public static String formatDate(String date) {
        // A null date returns null before any parsing. The pattern needs the time part, so a
        // date-only string throws ParseException and comes back unchanged.
        try {
            return date == null ? null : new SimpleDateFormat("dd-MM-yyyy").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Takes the screen as a parameter, so the callback can show the server's message together with
     * its status code.
     */
    public static void showError(LDLCResultDetailsActivity activity, String message, int code) {
        new PopUpDialogFragment(message, code).show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
