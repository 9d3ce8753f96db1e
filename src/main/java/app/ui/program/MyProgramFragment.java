/*
 * Builds the program screen and starts its network requests. onCreateView inflates the binding,
 * caches the views and sets up the programs list. When powerEnabled is set, it also sets up the
 * latest and healthcare lists with their two requests. It observes three view-model flags that
 * open purchase history, redemption or LDLC results for the tapped program. onResume requests the
 * enrolments and, with powerEnabled, the earliest appointment and the attendance pop-up; the
 * callbacks in this package write back into the public fields, so onCreateView must have run
 * before any reply arrives.
 */
package app.ui.program;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MyProgramBaseBinding;
import app.faq.AppointmentCompleteFragment;
import app.handlers.ViewClickHandler;
import app.listadapters.HealthcarePairAdapter;
import app.listadapters.LatestProgramAdapter;
import app.listadapters.ProgramsAdapter;
import app.signup.PopUpDialogFragment;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.ldlc.LDLCResultsActivity;
import com.pelbetor.amcare365.purchaseHistory.PurchaseHistoryActivity;
import com.pelbetor.amcare365.redemption.RedemptionActivity;

import data.BaseRequest;
import dto.ContactInfo;
import dto.ServiceProviderQr;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import model.Appointment;
import model.AppointmentPopUp;
import model.ProgramCategory;

import network.api.ApiClient;
import network.api.ApiService;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;

import ui.widgets.MediaDateHelper;

import auth.AuthHeaders;

import viewmodel.MyProgramViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MyProgramFragment extends Fragment {
    /**
     * Index of the enrolment that EnrolmentsCallback saves as the current one; with 0, the first
     * entry of the reply in server order is saved.
     */
    public static final int DEFAULT_POSITION;

    /**
     * Opened in onCreateView and shared with the callbacks, which write enrolmentID, programName
     * and the <program>_img entries through the single editor below.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public MyProgramViewModel viewModel;
    /**
     * Set in onCreateView; EnrolmentsCallback hides binding.progressBar through it, and the
     * observers use its lifecycle owner.
     */
    public MyProgramBaseBinding binding;

    public LinearLayout addButton;
    public LinearLayout appointmentLayout;
    public LinearLayout infoLayout;

    public RecyclerView programsRecycler;
    public RecyclerView latestRecycler;
    public RecyclerView healthcareRecycler;

    public TextView appointmentDate;
    public TextView appointmentTime;
    public TextView appointmentStatus;
    public TextView appointmentProgram;
    public TextView appointmentHospital;

    /**
     * programsAdapter is always created. latestAdapter and healthcareAdapter are created only when
     * powerEnabled is set, which is also the only case in which their callbacks are enqueued.
     */
    public ProgramsAdapter programsAdapter;
    public LatestProgramAdapter latestAdapter;
    public HealthcarePairAdapter healthcareAdapter;

    /**
     * Used for the enrolment, appointment, pop-up and contact requests, which all send the
     * accessToken preference; the two health care requests build their own client instead.
     */
    public ApiService api;

    public Boolean powerEnabled;

    public MediaDateHelper dateHelper;

    /** The framework's re-creation; E takes powerEnabled back from the arguments. */
    public MyProgramFragment() {
        this(Boolean.FALSE);
    }

    /**
     * powerEnabled is unboxed in E and N, so it must not be null. It is kept in the arguments too.
     */
    public MyProgramFragment(Boolean powerEnabled) {
        new ArrayList<>();
        new ServiceProviderQr();
        api = ApiClient.retrofit.b();
        dateHelper = new MediaDateHelper(0);
        this.powerEnabled = powerEnabled;
        mArguments = new Bundle();
        mArguments.putBoolean("powerEnabled", powerEnabled);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        // The returned view is the binding's root, so binding.progressBar, which
        // EnrolmentsCallback hides, is the one on screen.
        powerEnabled = mArguments.getBoolean("powerEnabled");
        // Inflated with no parent and not attached; the caller attaches the returned root.
        binding = (MyProgramBaseBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.fragment_my_program, null, false, null);
        // The observers below use binding.mLifecycleOwner, so it must be set before they are
        // registered.
        binding.setLifecycleOwner(this);
        View view = binding.mRoot;

        prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The pop-up flag is cleared on every view creation, so loadPowerDetails may show the
        // attendance dialog once again for the new view.
        prefsEditor.putBoolean("appointmentpopup", false);
        prefsEditor.apply();

        appointmentLayout = view.findViewById(R.id.fragment_my_program_app_ll);
        infoLayout = view.findViewById(R.id.fragment_my_program_info_ll);
        appointmentDate = view.findViewById(R.id.fragment_my_program_appointment_date);
        appointmentTime = view.findViewById(R.id.fragment_my_program_appointment_time);
        appointmentStatus = view.findViewById(R.id.fragment_my_program_appointment_status);
        appointmentProgram = view.findViewById(R.id.fragment_my_program_appointment_program);
        appointmentHospital = view.findViewById(R.id.fragment_my_program_appointment_hospital);
        programsRecycler = view.findViewById(R.id.recyclerView);
        latestRecycler = view.findViewById(R.id.fragment_my_program_latest_rv);
        healthcareRecycler = view.findViewById(R.id.fragment_my_program_healthcare_rv);
        addButton = view.findViewById(R.id.fragment_my_program_add);
        Context context = getContext();
        new RecyclerView.f_2();
        context.getSharedPreferences("AmCare365", Context.MODE_PRIVATE);

        viewModel = new ViewModelProvider(this).get(MyProgramViewModel.class);
        getContext();
        programsRecycler.setLayoutManager(new LinearLayoutManager(1));
        programsRecycler.setAdapter(programsAdapter = new ProgramsAdapter(viewModel, MyProgramFragment.this));

        if(powerEnabled) {
            infoLayout.setVisibility(View.VISIBLE);
            getContext();
            latestRecycler.setLayoutManager(new LinearLayoutManager(0));
            latestRecycler.setAdapter(latestAdapter = new LatestProgramAdapter(getContext()));
            getContext();
            healthcareRecycler.setLayoutManager(new LinearLayoutManager(1));
            healthcareRecycler.setAdapter(healthcareAdapter = new HealthcarePairAdapter(getContext()));

            // Any missing preference becomes a null field in the request body.
            final String APIKEY = prefs.getString("apiKey", null);
            final String CREDENTIALID = prefs.getString("credentialID", null);
            final String FCMTOKEN = prefs.getString("fcmToken", null);

            BaseRequest request = new BaseRequest(APIKEY, CREDENTIALID, FCMTOKEN);

            // A separate client is built for the notification service with the Gson converter for
            // the JSON body and replies; it is not the api field.
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://service.example/notification/api/");
            builder.addConverterFactory(GsonConverterFactory.create());

            Retrofit retrofit = builder.build();
            ApiService api2 = retrofit.create(ApiService.class);
            // This request sends accessToken2 with a capital "Bearer " prefix, unlike the api
            // field's requests, which send accessToken with "bearer ".
            api2.getHealthCareInfo(AuthHeaders.appendPreference(prefs, "accessToken2", null, new StringBuilder("Bearer ")), request)
                    .enqueue(new ProgramListCallback(MyProgramFragment.this));

            // The same three preferences are read again for the summary request, which is built
            // the same way as the one above.
            final String APIKEY2 = prefs.getString("apiKey", null);
            final String CREDENTIALID2 = prefs.getString("credentialID", null);
            final String FCMTOKEN2 = prefs.getString("fcmToken", null);

            BaseRequest request2 = new BaseRequest(APIKEY2, CREDENTIALID2, FCMTOKEN2);

            Retrofit.Builder builder2 = new Retrofit.Builder();
            builder2.baseUrl("https://service.example/notification/api/");
            builder2.addConverterFactory(GsonConverterFactory.create());

            Retrofit retrofit2 = builder2.build();
            ApiService api22 = retrofit2.create(ApiService.class);
            // The two replies arrive independently: ProgramListCallback fills latestAdapter and
            // SummaryListCallback fills healthcareAdapter.
            api22.getHealthCareSummary(AuthHeaders.appendPreference(prefs, "accessToken2", null, new StringBuilder("Bearer ")), request2)
                    .enqueue(new SummaryListCallback(MyProgramFragment.this));
        }

        // Each flag is reset to false before acting. A later re-delivery of the latest value
        // therefore finds false and does not open the screen a second time.
        viewModel.powerLiveData.observe(binding.mLifecycleOwner, power -> {
            if(power){
                viewModel.powerLiveData.setValue(false);
                // The comparison ignores case, so a selected name differing from the power
                // program's resource string only in letter case still matches; any other program
                // does nothing here.
                String url2 = getActivity().getResources().getString(R.string.power_prolia);
                // The power program's card opens its purchase history (proofs of purchase), with
                // that program stored for the upload and its validity period.
                if (url2.equalsIgnoreCase(viewModel.selectedProgram.programName)) {
                    prefsEditor.putString("enrolmentID", viewModel.selectedProgram.enrolmentID);
                    prefsEditor.putString("programName", viewModel.selectedProgram.programName);
                    prefsEditor.apply();
                    startActivity(new Intent(getContext(), PurchaseHistoryActivity.class));
                }
            }
        });
        viewModel.prescriptionLiveData.observe(binding.mLifecycleOwner, prescription -> {
            if(prescription){
                viewModel.prescriptionLiveData.setValue(false);
                String url2_reward = getActivity().getResources().getString(R.string.power_prolia);
                // The power program's card opens its redemption (the reward its purchases earn).
                if (url2_reward.equalsIgnoreCase(viewModel.selectedProgram.programName)) {
                    prefsEditor.putString("enrolmentID", viewModel.selectedProgram.enrolmentID);
                    prefsEditor.putString("programName", viewModel.selectedProgram.programName);
                    prefsEditor.apply();
                    startActivity(new Intent(getContext(), RedemptionActivity.class));
                }
            }
        });
        // Unlike the two flags above, this one has no name check and acts for whichever program is
        // selected.
        viewModel.ldlcLiveData.observe(binding.mLifecycleOwner, useLDLC -> {
            if (useLDLC) {
                viewModel.ldlcLiveData.setValue(false);
                // Before LDLCResultsActivity opens, the tapped program becomes the stored one. The
                // image takes its <name>_img entry, or empty if that entry is absent.
                ProgramCategory program = viewModel.selectedProgram;
                prefsEditor.putString("programImage", prefs.getString(program.programName + "_img", ""));
                prefsEditor.putString("enrolmentID", program.enrolmentID);
                prefsEditor.putString("programName", program.programName);
                prefsEditor.apply();
                Intent intent = new Intent(getContext(), LDLCResultsActivity.class);
                startActivity(intent);
            }
        });

        addButton.setOnClickListener(new ViewClickHandler(4, MyProgramFragment.this));
        return view;
    }

    @Override
    public final void onResume() {
        // Fragment.onResume would set mCalled, and the framework checks it after this method
        // returns.
        mCalled = true;
        // Runs on every resume, so the list, the stored enrolment and the images are fetched again
        // each time the screen returns; a missing credentialID sends an empty string.
        api.getCredentialEnrolment(AuthHeaders.appendPreference(prefs, "accessToken", "", new StringBuilder("bearer ")), prefs.getString("credentialID", ""))
                .enqueue(new EnrolmentsCallback(MyProgramFragment.this));

        // Both requests use the enrolmentPOWERID preference, sent as an empty string when unset.
        if(powerEnabled){
            loadAppointments();
            loadPowerDetails();
        }
    }

    /**
     * Shows AppointmentCompleteFragment when the reply has an id and the appointmentpopup flag is
     * still false; an error status shows a dialog and a transport failure shows nothing.
     */
    public final void loadPowerDetails() {
        api.getAppointmentPopUp(AuthHeaders.appendPreference(prefs, "accessToken", "", new StringBuilder("bearer ")), prefs.getString("enrolmentPOWERID", ""))
                .enqueue(new Callback<AppointmentPopUp>() {
            @Override
            public void onResponse(Call<AppointmentPopUp> voidCall, Response<AppointmentPopUp> voidResponse) {
                String error = "Unknown error";
                if (voidResponse.isSuccessful()) {
                    // A past appointment whose attendance is not yet known is asked about once
                    // per view.
                    AppointmentPopUp result = voidResponse.body();
                    if (result != null && result.id != null && !prefs.getBoolean("appointmentpopup", false)) {
                        // The flag is written before the dialog is shown, so a later reply while
                        // this view lives finds it true and shows nothing.
                        prefsEditor.putBoolean("appointmentpopup", true).apply();
                        new AppointmentCompleteFragment(result).show(getChildFragmentManager(), null);
                    }
                } else {
                    try {
                        try (ResponseBody responseBody = voidResponse.errorBody()) {
                            if (responseBody != null) {
                                JSONObject jObjError = new JSONObject(responseBody.string());
                                // The lower-case key is tried first, then the capitalised one,
                                // then the default text.
                                error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                            }
                        }
                    } catch (Exception e) {
                        if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                            error = e.getMessage();
                        } else {
                            error = "Unknown Error";
                        }
                    } finally {
                        MyProgramFragment.showMessage(MyProgramFragment.this, error, voidResponse.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<AppointmentPopUp> voidCall, Throwable t) {
            }
        });
    }

    /**
     * Shows the earliest appointment of the power enrolment in appointmentLayout, or hides the
     * layout when the list is empty.
     */
    public final void loadAppointments() {
        api.getAppointments(AuthHeaders.appendPreference(prefs, "accessToken", "", new StringBuilder("bearer ")), prefs.getString("enrolmentPOWERID", ""))
                .enqueue(new Callback<List<Appointment>>() {
                    @Override
                    public void onResponse(Call<List<Appointment>> voidCall, Response<List<Appointment>> voidResponse) {
                        String error = "Unknown error";
                        if (voidResponse.isSuccessful()) {
                            if (voidResponse.body() != null) {
                                List<Appointment> appointmentList = voidResponse.body();
                                if (appointmentList.size() > 0) {
                                    // Sorts in ascending order by parsed dateTime, so index 0 is
                                    // the earliest; for example, 14:00 and 09:00 on the same day
                                    // put 09:00 first. The reply's own list is reordered.
                                    Collections.sort(appointmentList, (Appointment a1, Appointment a2) -> {
                                        Date date = MediaDateHelper.parseDateTime(a1.dateTime);
                                        Date date2 = MediaDateHelper.parseDateTime(a2.dateTime);
                                        return date.compareTo(date2);
                                    });
                                    appointmentLayout.setVisibility(View.VISIBLE);
                                    Appointment appt = appointmentList.get(0);
                                    // The same dateTime is formatted twice: TRUE gives the date
                                    // view's text and FALSE gives the time view's text.
                                    appointmentDate.setText(MediaDateHelper.formatDateOrTime(appt.dateTime, Boolean.TRUE));
                                    appointmentTime.setText(MediaDateHelper.formatDateOrTime(appt.dateTime, Boolean.FALSE));
                                    appointmentStatus.setText(appt.status);
                                    appointmentProgram.setText(appt.program);
                                    appointmentHospital.setText(appt.hospital);
                                    // These returns skip the error handling below.
                                    return;
                                }
                                appointmentLayout.setVisibility(View.GONE);
                                return;
                            }
                        }
                        // an empty successful response is reported like an error
                        try {
                            // For a successful reply with a null body, errorBody() is null, so the
                            // dialog shows "Unknown error" with the success status code.
                            try (ResponseBody responseBody = voidResponse.errorBody()) {
                                if (responseBody != null) {
                                    JSONObject jObjError = new JSONObject(responseBody.string());
                                    error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                                }
                            }
                        } catch (Exception e) {
                            if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                                error = e.getMessage();
                            } else {
                                error = "Unknown Error";
                            }
                        } finally {
                            MyProgramFragment.showMessage(MyProgramFragment.this, error, voidResponse.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Appointment>> voidCall, Throwable t) {
                    }
                });
    }

    /**
     * Asks for the contact info of the program named programIndex and attaches it to every entry
     * of data whose name matches exactly. This match is case-sensitive, unlike the observers'
     * checks. The data then goes to programsAdapter; on an error status or a failure the adapter
     * is not filled.
     */
    public final void loadProgramsById(String programIndex, List<ProgramCategory> data) {
        api.getContactInfo(AuthHeaders.appendPreference(prefs, "accessToken", "", new StringBuilder("bearer ")), programIndex)
                .enqueue(new Callback<ContactInfo>() {
            @Override
            public void onResponse(Call<ContactInfo> voidCall, Response<ContactInfo> voidResponse) {
                if (voidResponse.isSuccessful()) {
                    // The contact details go on the program they were asked for.
                    Iterator<ProgramCategory> iterator = data.iterator();
                    while (iterator.hasNext()) {
                        ProgramCategory program = iterator.next();
                        if (programIndex.equals(program.programName)) {
                            program.contactInfo = voidResponse.body();
                        }
                    }
                    // setData runs even when no entry matched, so the list still appears without
                    // contact info.
                    programsAdapter.setData(data);
                }
            }

            @Override
            public void onFailure(Call<ContactInfo> voidCall, Throwable t) {
            }
        });
    }

    /**
     * Shared error dialog for this fragment and its callbacks; it is shown through the child
     * fragment manager, so it is tied to this fragment.
     */
    public static void showMessage(MyProgramFragment fragment, String text, int errorCode) {
        PopUpDialogFragment dialogFragment = new PopUpDialogFragment(text, errorCode);
        dialogFragment.show(fragment.getChildFragmentManager(), null);
    }
    
    static {
        DEFAULT_POSITION = 0;
    }

}
