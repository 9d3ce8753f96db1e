/*
 * Home tab hosting a ViewPager and TabLayout for the user's enrolled programs. onCreateView
 * creates the view model and observes its message, looks up the pager, tabs and progress bar, and
 * resets two program flags in shared preferences. It then requests the enrolled programs.
 * HomeFragmentCallback receives the response with a reference to this fragment, so it can reach
 * the public view fields or call showMessage. The pager adapter field is not assigned in this
 * file.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.pelbetor.amcare365.R;

import network.api.ApiClient;
import network.api.ApiService;
import app.faq.HomeFragmentCallback;
import app.faq.HomePagerAdapter;
import app.faq.HomeViewModel;
import app.signup.PopUpDialogFragment;

import com.google.android.material.tabs.TabLayout;

public class HomeFragment extends Fragment {

    public HomeViewModel viewModel;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    public HomePagerAdapter pagerAdapter;
    public ApiService apiService = ApiClient.retrofit.create();
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it survives configuration changes.
        this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Uses the view's lifecycle owner so the observer is dropped when the view is destroyed. A
        // null owner fails fast with an exception.
        FragmentViewLifecycleOwner viewLifecycleOwner = mViewLifecycleOwner;
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // ResultObserver ignores every value, so message updates currently change nothing on
        // screen.
        this.viewModel.message.observe(viewLifecycleOwner, new ResultObserver());
        this.prefs = this.getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        this.viewPager = root.findViewById(R.id.fragment_container);
        this.tabLayout = root.findViewById(R.id.tablayout);
        this.progressBar = root.findViewById(R.id.fragment_home_pb);
        // Made visible before the request is sent, so it shows while the request is pending.
        this.progressBar.setVisibility(View.VISIBLE);
        // Both flags are cleared to false before the request. apply writes asynchronously and does
        // not report failure.
        SharedPreferences.Editor editor = this.getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE).edit();
        editor.putBoolean("containPOWER", false);
        editor.putBoolean("containMySpark", false);
        editor.apply();

        // Sends the access token with a lowercase "bearer " prefix plus the credential id. Missing
        // values become empty strings.
        this.apiService.getEnrolledPrograms(("bearer " + this.prefs.getString("accessToken", ""))
                , this.prefs.getString("credentialID", "")).enqueue(new HomeFragmentCallback(this));
        return root;
    }

    /**
     * Uses the child fragment manager so the dialog belongs to this fragment.
     */
    public static void showMessage(HomeFragment container, String message, int statusCode) {
        PopUpDialogFragment popUpDialogFragment = new PopUpDialogFragment(message, statusCode);
        popUpDialogFragment.show(container.getChildFragmentManager(), null);
    }


}
