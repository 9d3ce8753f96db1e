/*
 * Fragment listing program categories. onCreateView builds the binding, shared preferences, view
 * model and adapter. Each onResume sends an enrolment request with the stored accessToken and
 * credentialID, and ProgramCategoryCallback handles the reply. That callback and ImageSaveCallback
 * work directly on this fragment's public fields, so the view must exist before a reply arrives.
 * Choosing a category comes back through the view model's openProgram flag, which starts
 * ProgramActivity for the selected program.
 */
package app.faq;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import app.databinding.ProgramCategoryBaseBinding;
import auth.AuthHeaders;
import app.listadapters.ProgramCategoryAdapter;
import model.ProgramCategory;
import app.signup.PopUpDialogFragment;
import viewmodel.ProgramHandler;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.ui.home.ProgramActivity;
import network.api.ApiClient;
import network.api.ApiService;

import java.util.ArrayList;
import java.util.List;

public class ProgramCategoryFragment extends Fragment {

    /**
     * ProgramCategoryCallback and ImageSaveCallback read and write these fields as well as this
     * class.
     */
    public ProgramCategoryBaseBinding binding;
    public ApiService api;
    public ProgramCategoryAdapter adapter;
    public ProgramHandler viewModel;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public List<ProgramCategory> programs = new ArrayList<>();

    public ProgramCategoryFragment() {
        // api is set at construction, before any view exists.
        this.api = ApiClient.retrofit.b();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ProgramCategoryBaseBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.fragment_program_category, null, false, null);
        binding.setLifecycleOwner(this);

        prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        // prefsEditor is shared with ImageSaveCallback, which stores program images through it.
        prefsEditor = prefs.edit();

        prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

        viewModel = new ViewModelProvider(this).get(ProgramHandler.class);

        adapter = new ProgramCategoryAdapter(viewModel, this);
        binding.recyclerView.setAdapter(adapter);

        // The openProgram observer is registered only when mLifecycleOwner is non-null.
        if (binding.mLifecycleOwner != null) {
            viewModel.openProgram.observe(binding.mLifecycleOwner, new Observer() {
                @Override
                public final void onChanged(Object value) {
                    if ((Boolean) value) {
                        // The flag is reset before the activity starts, so LiveData can't deliver
                        // true again to an observer that re-attaches and reopen the program.
                        viewModel.openProgram.setValue(false);
                        Intent intent = new Intent(getActivity(), ProgramActivity.class);
                        // The program name is sent under the extra key "programname", so
                        // selectedCategory must be set before openProgram becomes true.
                        intent.putExtra("programname", viewModel.selectedCategory.programName);
                        startActivity(intent);
                    }
                }
            });
        }

        return binding.mRoot;

    }

    @Override
    public final void onResume() {
        mCalled = true;

        // This runs on every resume, so the list and its images are fetched again each time the
        // fragment returns to the foreground; a missing credentialID is sent as an empty string.
        api.getCredentialEnrolment(AuthHeaders.appendPreference(prefs, "accessToken", "", new StringBuilder("bearer ")), prefs.getString("credentialID", ""))
                .enqueue(new ProgramCategoryCallback(this));
    }

    public static void showErrorDialog(ProgramCategoryFragment fragment, String message, int statusCode) {
        PopUpDialogFragment popUpDialogFragment = new PopUpDialogFragment(message, statusCode);
        // The dialog is shown through the child fragment manager, so it belongs to this fragment,
        // and it is given no tag.
        popUpDialogFragment.show(fragment.getChildFragmentManager(), null);
    }
}
