/*
 * Screen showing the content of one program, named by the "programname" extra. onCreate sets the
 * toolbar title and back arrow, then builds a FaqAdapter over the shared item list, the video
 * container and its loading view. It then requests the program's content. ProgramCallback receives
 * both this activity and the adapter, so it can update the list or call showMessage.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.R;

import network.api.ApiClient;
import network.api.ApiService;
import com.pelbetor.amcare365.BaseActivity;
import app.data.FaqItem;
import app.faq.FaqAdapter;
import app.faq.ProgramCallback;
import app.signup.PopUpDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ProgramActivity extends BaseActivity {
    public SharedPreferences prefs;
    public ApiService apiService = ApiClient.retrofit.create();
    /**
     * Starts empty and is handed to the adapter, which shares this list object.
     */
    public List<FaqItem> programItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);
        prefs = getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.title);
        // The video container and its loading indicator are passed to the adapter rather than used
        // here.
        RelativeLayout videoLayout = findViewById(R.id.videoLayout);
        View videoLoading = findViewById(R.id.videoLoading);
        // The same extra is used both as the toolbar title and as the program identifier in the
        // request.
        title.setText(getIntent().getStringExtra("programname"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } // showing the back button in action bar

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Built with the application context and this activity, plus the video views.
        FaqAdapter adapter = new FaqAdapter(programItems, getApplicationContext(), videoLayout, videoLoading, this);
        recyclerView.setAdapter(adapter);
        // Lays rows out in a vertical list; the recycler view shows nothing until a layout manager
        // is set.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // A missing token becomes an empty string, so the request still goes out as "bearer " with
        // nothing after it.
        String accessToken = prefs.getString("accessToken", "");
        // The adapter is passed along so the callback can deliver the loaded items to it.
        apiService.getProgramContent(("bearer " + accessToken), getIntent().getStringExtra("programname")).enqueue(new ProgramCallback(this, adapter));

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar up arrow acts as the back button.
        onBackPressed();
        return true;
    }

    /**
     * Displays an error dialog on the activity's fragment manager.
     */
    public static void showMessage(ProgramActivity container, String message, int statusCode) {
        PopUpDialogFragment popUpDialogFragment = new PopUpDialogFragment(message, statusCode);
        popUpDialogFragment.show(container.getSupportFragmentManager(), null);
    }


}
