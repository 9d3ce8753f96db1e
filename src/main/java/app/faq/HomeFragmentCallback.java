package app.faq;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import model.ProgramCategory;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.ui.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;

import okhttp3.ResponseBody;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds the home tabs and pager from the program-category response. The progress bar is hidden
 * first on every outcome.
 */
public final class HomeFragmentCallback implements Callback<List<ProgramCategory>> {

    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<List<ProgramCategory>> call, Response<List<ProgramCategory>> response) {
        this.fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful() && ((List) response.body()) != null) {
            Boolean isLinked = Boolean.FALSE;
            SharedPreferences.Editor edit = this.fragment.getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE).edit();
            Iterator it = ((List) response.body()).iterator();
            // The POWER enrolment links the appointment tab and is what the booking screens use;
            // the flags tell the other screens which programs the user has.
            while (it.hasNext()) {
                ProgramCategory category = (ProgramCategory) it.next();
                if (this.fragment.getActivity().getResources().getString(R.string.power_prolia).equals(category.programName)) {
                    isLinked = Boolean.TRUE;
                    edit.putBoolean("containPOWER", true);
                    edit.putString("enrolmentPOWERID", category.enrolmentID);
                    edit.putString("serviceProviderPOWER", category.serviceProvider);
                    edit.putString("programPOWER", category.programName);
                } else if ("MY SPARK".equalsIgnoreCase(category.programName)) {
                    edit.putBoolean("containMySpark", true);
                }
            }
            edit.apply();
            // The program and FAQ tabs are inflated from custom_tabview and appended to whatever
            // tabs already exist, with the appointment tab between them for a POWER user.
            View tabView = this.fragment.getLayoutInflater().inflate(R.layout.custom_tabview, null);
            tabView.findViewById(R.id.tab_icon).setBackgroundResource(R.drawable.ic_tab_program);
            TabLayout.Tab newTab = this.fragment.tabLayout.newTab();
            newTab.customView = tabView;
            newTab.updateView();
            TabLayout tabLayout = this.fragment.tabLayout;
            tabLayout.addTab(newTab, tabLayout.tabs.isEmpty());
            if (isLinked) {
                View appointmentView = this.fragment.getLayoutInflater().inflate(R.layout.custom_tabview, null);
                appointmentView.findViewById(R.id.tab_icon).setBackgroundResource(R.drawable.ic_tab_appointment);
                TabLayout.Tab appointmentTab = this.fragment.tabLayout.newTab();
                appointmentTab.customView = appointmentView;
                appointmentTab.updateView();
                tabLayout.addTab(appointmentTab, false);
            }
            View tabView2 = this.fragment.getLayoutInflater().inflate(R.layout.custom_tabview, null);
            tabView2.findViewById(R.id.tab_icon).setBackgroundResource(R.drawable.ic_tab_faq);
            TabLayout.Tab newTab2 = this.fragment.tabLayout.newTab();
            newTab2.customView = tabView2;
            newTab2.updateView();
            TabLayout tabLayout2 = this.fragment.tabLayout;
            tabLayout2.addTab(newTab2, tabLayout2.tabs.isEmpty());
            // The pager page count equals the tab count at this moment. With two tabs,
            // HomePagerAdapter serves MyProgramFragment and FaqFragment, with three the
            // AppointmentFrag between them.
            HomePagerAdapter adapter = new HomePagerAdapter(this.fragment.getChildFragmentManager(), this.fragment.tabLayout.getTabCount());
            // The adapter is also kept on the fragment in pagerAdapter, so later code reaches the
            // same pages.
            this.fragment.pagerAdapter = adapter;
            this.fragment.viewPager.setAdapter(adapter);
            // This listener moves the pager when tabs are swiped. HomeTabSelectedListener handles
            // the opposite direction.
            this.fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.fragment.tabLayout));
            // The listener treats tab index 1 as the FAQ tab, or 2 when isLinked.
            this.fragment.tabLayout.addOnTabSelectedListener(new HomeTabSelectedListener(this.fragment, isLinked));
            return;
        }
        // The error text comes from "message", then "Message", then a default. A body that is not
        // JSON shows the exception text.
        String message = "Unknown error";
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                JSONObject json = new JSONObject(errorBody.string());
                message = json.optString("message", json.optString("Message", "Unknown error"));
            }
        } catch (Exception e) {
            message = (e.getMessage() == null || e.getMessage().isEmpty()) ? "Unknown Error" : e.getMessage();
        } finally {
            HomeFragment.showMessage(this.fragment, message, response.code());
        }
    }

    @Override
    public final void onFailure(Call<List<ProgramCategory>> call, Throwable t) {
        this.fragment.progressBar.setVisibility(View.GONE);
        // Transport failures get a fixed connectivity message with 0 as the last argument.
        HomeFragment.showMessage(this.fragment, "Please check your internet connection!", 0);
    }
}
