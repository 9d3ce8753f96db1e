/*
 * Builds the program-enrolment step of sign-up. onCreateView checks that every expected view
 * exists, binds a subset of them, and fills the HCP name, doctor name and program name from the
 * EnrolProgramFragmentArgs navigation arguments. It then stores the doctor id in shared
 * preferences and attaches an EnrolProgramClickListener that receives the fragment, the root view
 * and that preferences handle. The step caption depends on the host SignUpActivity's programName
 * and the stored login flag. The host must also be an AppCompatActivity whose layout has a
 * toolbar.
 */
package com.pelbetor.amcare365.signUp;

import databinding.EnrolProgramBinding;
import app.signup.EnrolProgramClickListener;
import app.signup.EnrolProgramFragmentArgs;
import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

import androidx.appcompat.app.AppCompatActivity;

import network.api.ApiClient;
import network.api.ApiService;

public class EnrolProgramFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created when the fragment is constructed; onCreateView itself sends no request with it.
     */
    public ApiService service = ApiClient.retrofit.create();
    /**
     * Null until onCreateView has found all views.
     */
    public EnrolProgramBinding binding;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and returned unattached; the supplied inflater and container
        // are ignored.
        View v = getLayoutInflater().inflate(R.layout.fragment_enrol_program, null, false);
        // id tracks the view being looked up, so when a lookup fails the exception at the end
        // names exactly that resource.
        int id = R.id.button;
        Button button = AppUtils.findViewByIdRecursive(v, id);
        if (button != null) {
            // The clinic image, clinic title and description are only checked for presence and are
            // not passed to EnrolProgramBinding. Removing one of them from the layout still makes
            // the method throw.
            id = R.id.fragment_enrol_program_clinicimg;
            ImageView fragmentEnrolProgramClinicimg = AppUtils.findViewByIdRecursive(v, id);
            if (fragmentEnrolProgramClinicimg != null) {
                id = R.id.fragment_enrol_program_clinictitle;
                TextView fragmentEnrolProgramClinictitle = AppUtils.findViewByIdRecursive(v, id);
                if (fragmentEnrolProgramClinictitle != null) {
                    id = R.id.fragment_enrol_program_desc;
                    TextView fragmentEnrolProgramDesc = AppUtils.findViewByIdRecursive(v, id);
                    if (fragmentEnrolProgramDesc != null) {
                        id = R.id.fragment_enrol_program_dname;
                        TextView fragmentEnrolProgramDname = AppUtils.findViewByIdRecursive(v, id);
                        if (fragmentEnrolProgramDname != null) {
                            id = R.id.fragment_enrol_program_dname_ll;
                            LinearLayout fragmentEnrolProgramDnameLl = AppUtils.findViewByIdRecursive(v, id);
                            if (fragmentEnrolProgramDnameLl != null) {
                                id = R.id.fragment_enrol_program_title;
                                TextView fragmentEnrolProgramTitle = AppUtils.findViewByIdRecursive(v, id);
                                if (fragmentEnrolProgramTitle != null) {
                                    id = R.id.hcp_name;
                                    TextView hcpName = AppUtils.findViewByIdRecursive(v, id);
                                    if (hcpName != null) {
                                        id = R.id.program_name;
                                        TextView programName = AppUtils.findViewByIdRecursive(v, id);
                                        if (programName != null) {
                                            // The layout root must be a LinearLayout, or this cast
                                            // throws ClassCastException.
                                            LinearLayout rootView = (LinearLayout) v;
                                            binding = new EnrolProgramBinding(rootView, button, fragmentEnrolProgramDname, fragmentEnrolProgramDnameLl, fragmentEnrolProgramTitle, hcpName, programName);
                                            // Set through the local reference rather than the
                                            // binding. Each fromBundle call parses the same
                                            // arguments bundle again, so all reads see identical
                                            // values.
                                            hcpName.setText(EnrolProgramFragmentArgs.fromBundle(this.mArguments).getHcpName());
                                            // Hidden by default; only the branch for the
                                            // power_prolia program below shows the doctor-name
                                            // row.
                                            binding.dnameLayout.setVisibility(View.GONE);
                                            // The comparison ignores case. For the power_prolia
                                            // program, the doctor name is shown and the title uses
                                            // the longer power_fullname string. Every other
                                            // program shows its argument name unchanged, and the
                                            // row is hidden again.
                                            if (EnrolProgramFragmentArgs.fromBundle(this.mArguments).getProgramName().equalsIgnoreCase(getResources().getString(R.string.power_prolia))) {
                                                binding.dnameLayout.setVisibility(View.VISIBLE);
                                                binding.doctorName.setText(EnrolProgramFragmentArgs.fromBundle(this.mArguments).getDoctorName());
                                                binding.programName.setText(getResources().getString(R.string.power_fullname));
                                            }else{
                                                binding.dnameLayout.setVisibility(View.GONE);
                                                binding.programName.setText(EnrolProgramFragmentArgs.fromBundle(this.mArguments).getProgramName());
                                            }

                                            // Same toolbar setup as the other sign-up steps: the
                                            // activity's toolbar becomes the support action bar,
                                            // with a centred custom title, the built-in title
                                            // hidden and the up arrow enabled.
                                            Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                                            TextView title = toolbar.findViewById(R.id.title);
                                            title.setText(getContext().getResources().getText(R.string.program_enrolment));
                                            title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                                            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                            }

                                            // This handle is kept so the click listener below
                                            // writes to the same preferences file.
                                            SharedPreferences prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
                                            // The consent step sends the scanned doctor with the enrolment.
                                            prefs.edit().putString("doctorId", EnrolProgramFragmentArgs.fromBundle(this.mArguments).getDoctorId()).apply();

                                            // The listener is given the root view and the same
                                            // preferences handle, in addition to the fragment.
                                            binding.enrolButton.setOnClickListener(new EnrolProgramClickListener(this, rootView, prefs));

                                            // The caption depends on program and login state. MY
                                            // Pelbetor Evenity shows step_1_2_ or step_1_4_, and
                                            // power_prolia shows step_2_6_ or step_1_6_. For other
                                            // programs only logged-in users get step_1_3_; new
                                            // users keep the layout's own text.
                                            if (((SignUpActivity) getActivity()).programName.equalsIgnoreCase("MY Pelbetor Evenity")) {
                                                // A missing isLogin key counts as not logged in, in
                                                // each of the three branches.
                                                boolean isLogin = prefs.getBoolean("isLogin", false);
                                                if (isLogin) {
                                                    binding.stepText.setText(getActivity().getResources().getString(R.string.step_1_2_));
                                                } else {
                                                    binding.stepText.setText(getActivity().getResources().getString(R.string.step_1_4_));
                                                }
                                            } else if(((SignUpActivity) getActivity()).programName.equalsIgnoreCase(getActivity().getResources().getString(R.string.power_prolia))){
                                                boolean isLogin = prefs.getBoolean("isLogin", false);
                                                if (isLogin) {
                                                    binding.stepText.setText(getActivity().getResources().getString(R.string.step_2_6_));
                                                } else {
                                                    binding.stepText.setText(getActivity().getResources().getString(R.string.step_1_6_));
                                                }
                                            }
                                            else {
                                                boolean isLogin = prefs.getBoolean("isLogin", false);
                                                if (isLogin) {
                                                    binding.stepText.setText(getActivity().getResources().getString(R.string.step_1_3_));
                                                }
                                            }

                                            // Reached only after every lookup succeeded and the
                                            // binding was built.
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
        // id names the resource whose lookup returned null. NullPointerException is thrown instead
        // of returning a partly bound view.
        throw new NullPointerException(missingId);
    }
}
