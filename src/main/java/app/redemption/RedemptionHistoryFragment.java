/*
 * The history tab. onCreateView inflates the layout, checks that recyclerView exists, and attaches
 * an adapter built from `items`, which is usually still null. It then enqueues getRedemptionList
 * with the stored token and enrolment ID. RedemptionHistoryCallback later fills the list and
 * refreshes the adapter.
 */
package app.redemption;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelbetor.amcare365.R;

import app.model.Redemption;

import java.util.List;

import network.api.ApiClient;
import network.api.ApiService;

import app.signup.PopUpDialogFragment;

public class RedemptionHistoryFragment extends Fragment {
    public RedemptionHistoryAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Stays null until a successful response is stored here.
     */
    public List<Redemption> items;
    public ApiService apiService = ApiClient.retrofit.get();
    public SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater layoutInf,
                             ViewGroup viewGroup, Bundle savedInstance) {
        // Inflated with a null root, as on the collect page.
        View viewInflated = getLayoutInflater().
                inflate(R.layout.fragment_redemption_history, null, false);

        // Only recyclerView is checked; without it, creation fails with a NullPointerException
        // that names the missing view.
        if(((RecyclerView) ViewBindings.findChildViewById(viewInflated,
                R.id.recyclerView)) == null){
            String feedback = "Missing required view with ID: ";

            feedback = feedback.concat(viewInflated.getResources().
                   getResourceName(R.id.recyclerView));

            throw new NullPointerException(feedback);
        }else {
            // The cast requires the layout's root to be a FrameLayout.
            FrameLayout fl = ((FrameLayout)viewInflated);

            prefs = requireActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

            recyclerView = fl.findViewById(R.id.recyclerView);

            // Built from `items`, which is normally null at this point, so the list starts empty.
            adapter = new RedemptionHistoryAdapter(requireContext(), items);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

            // A missing token sends "bearer " with nothing after it.
            apiService.getRedemptionList("bearer " + prefs.getString("accessToken", ""),
                    prefs.getString("enrolmentID", null))
                    .enqueue(new RedemptionHistoryCallback(this, adapter));

            return fl;
        }
    }

    public static void showError(RedemptionHistoryFragment fragment, String errorString, int statusCode) {
        // A page already left has no manager to show it in.
        if (fragment.getActivity() == null) return;
        // Each call creates a separate dialog, so repeated errors stack.
        new PopUpDialogFragment(errorString, statusCode)
                .show(fragment.getParentFragmentManager(), null);
    }
}
