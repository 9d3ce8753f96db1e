/*
 * Screen where the user picks a quarter, enters a result and attaches up to four images for
 * upload. onCreateView inflates and checks the layout, builds the ViewRefs binding, then starts
 * two independent requests: quarter availability, handled by QuarterListCallback, and the program
 * option, handled inline by loadProgramInfo. Those callbacks and UploadCallback reach back into
 * this fragment's public fields and use the static showMessage for errors. Picked images arrive
 * through onImageSelected and land in selectedImages, the same list the pager adapter shows.
 */
package app.norbetro.upload;

import auth.AuthHeaders;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewRefs;
import app.handlers.ImageUploadSheet;
import app.handlers.MultiClickListener;
import app.handlers.ViewClickHandler;
import app.signup.PopUpDialogFragment;
import app.upload.ImagePagerAdapter;
import app.util.AppUtils;

import com.pelbetor.amcare365.R;

import okhttp3.ResponseBody;

import models.LdlcAvailability;
import model.LdlcGoalResponse;

import network.api.ApiClient;
import network.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.widgets.DecimalInputFilter;

public class UploadLdlcFragment extends Fragment implements ImageUploadSheet.ImageCallback {

    /**
     * Service taken from ApiClient when the fragment is constructed; both requests started here go
     * through it.
     */
    public ApiService api = ApiClient.instance.getService();

    public ViewRefs binding;
    public SharedPreferences prefs;
    public ImagePagerAdapter imageAdapter;
    /**
     * Backs the quarter spinner. QuarterListCallback appends to this list and passes it to the
     * adapter, so it must stay the same object until that reply arrives.
     */
    public List<String> quarters = new ArrayList<>();
    public ArrayList pendingList = new ArrayList<>();
    /**
     * Holds the picked Bitmaps, at most four (see onImageSelected). The pager adapter is created
     * over this list, and the page-change listener reads its size.
     */
    public ArrayList selectedImages = new ArrayList<>();
    /**
     * Starts as an empty object and is replaced by the server's reply in QuarterListCallback.
     */
    public LdlcAvailability quarterResponse = new LdlcAvailability();
    /**
     * Null until loadProgramInfo succeeds with a body.
     */
    public LdlcGoalResponse programInfo;
    /**
     * Set to the program's unit text when that request succeeds; empty until then.
     */
    public String uploadMessage = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout attributes are not turned into
        // LayoutParams at this point.
        View view = getLayoutInflater().inflate(R.layout.fragment_upload_ldlc, null, false);

        // Look up every required view; the first one missing is reported below
        int missingId = R.id.arrow_left;
        // Each lookup first records its id in missingId. A null result stops the nesting, and
        // control falls through to the throw after the block, which then names exactly the absent
        // view. For example, if R.id.quarter is missing, R.id.quarter is the last id written and
        // the exception text ends with its resource name.
        ImageView arrowLeft = (ImageView) AppUtils.findChildViewById(view, R.id.arrow_left);
        if (arrowLeft != null) {
            missingId = R.id.arrow_right;
            ImageView arrowRight = (ImageView) AppUtils.findChildViewById(view, R.id.arrow_right);
            if (arrowRight != null) {
                missingId = R.id.button2;
                Button button2 = (Button) AppUtils.findChildViewById(view, R.id.button2);
                if (button2 != null) {
                    missingId = R.id.fragment_upload_ldlc_measurement;
                    TextView measurementText = (TextView) AppUtils.findChildViewById(view, R.id.fragment_upload_ldlc_measurement);
                    if (measurementText != null) {
                        missingId = R.id.imageCounter;
                        TextView imageCounter = (TextView) AppUtils.findChildViewById(view, R.id.imageCounter);
                        if (imageCounter != null) {
                            missingId = R.id.imageView;
                            ImageView imageView = (ImageView) AppUtils.findChildViewById(view, R.id.imageView);
                            if (imageView != null) {
                                missingId = R.id.progress_circular;
                                ProgressBar progressCircular = (ProgressBar) AppUtils.findChildViewById(view, R.id.progress_circular);
                                if (progressCircular != null) {
                                    missingId = R.id.quarter;
                                    Spinner quarterSpinner = (Spinner) AppUtils.findChildViewById(view, R.id.quarter);
                                    if (quarterSpinner != null) {
                                        missingId = R.id.quarter_hint;
                                        Button quarterHint = (Button) AppUtils.findChildViewById(view, R.id.quarter_hint);
                                        if (quarterHint != null) {
                                            missingId = R.id.result;
                                            EditText resultInput = (EditText) AppUtils.findChildViewById(view, R.id.result);
                                            if (resultInput != null) {
                                                missingId = R.id.result_hint;
                                                Button resultHint = (Button) AppUtils.findChildViewById(view, R.id.result_hint);
                                                if (resultHint != null) {
                                                    missingId = R.id.step_label;
                                                    TextView stepLabel = (TextView) AppUtils.findChildViewById(view, R.id.step_label);
                                                    if (stepLabel != null) {
                                                        missingId = R.id.target;
                                                        EditText targetInput = (EditText) AppUtils.findChildViewById(view, R.id.target);
                                                        if (targetInput != null) {
                                                            missingId = R.id.target_hint;
                                                            // This view is only checked for presence; it is not
                                                            // kept in the binding.
                                                            if ((Button) AppUtils.findChildViewById(view, R.id.target_hint) != null) {
                                                                missingId = R.id.upload_button;
                                                                LinearLayout uploadButton = (LinearLayout) AppUtils.findChildViewById(view, R.id.upload_button);
                                                                if (uploadButton != null) {
                                                                    missingId = R.id.viewPager;
                                                                    ViewPager pager = (ViewPager) AppUtils.findChildViewById(view, R.id.viewPager);
                                                                    if (pager != null) {
                                                                        // The cast requires the layout's root to be a
                                                                        // ConstraintLayout; any other root type throws
                                                                        // ClassCastException here.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        // The argument order must match the ViewRefs
                                                                        // constructor. Later code reaches these views
                                                                        // through the binding's own field names and casts,
                                                                        // not through the ids above.
                                                                        binding = new ViewRefs(rootLayout, arrowLeft, arrowRight, button2,
                                                                                measurementText, imageCounter, imageView, progressCircular,
                                                                                quarterSpinner, quarterHint, resultInput, resultHint,
                                                                                stepLabel, targetInput, uploadButton, pager);

                                                                        // Looks the pager up again from the root rather than
                                                                        // reusing the pager found above.
                                                                        ViewPager viewPager = rootLayout.findViewById(R.id.viewPager);
                                                                        // The adapter is given the selectedImages list
                                                                        // itself. onImageSelected adds to that list and then
                                                                        // calls setBitmaps with it.
                                                                        imageAdapter = new ImagePagerAdapter(getContext(),selectedImages);
                                                                        viewPager.setAdapter(imageAdapter);

                                                                        // Private preferences file holding the access token,
                                                                        // enrolment ID and program name read below.
                                                                        prefs = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
                                                                        // Asynchronous: the spinner stays empty until
                                                                        // QuarterListCallback runs, and the enrolment ID is
                                                                        // null if it was never stored. binding is already
                                                                        // assigned at this point, which the callback relies
                                                                        // on.
                                                                        api.getLdlcAvailability(AuthHeaders.bearerToken(prefs,"accessToken","",new StringBuilder("bearer ")), prefs.getString("enrolmentID", null)).enqueue(new QuarterListCallback(this));

                                                                        quarters = quarters;
                                                                        prefs.getString("programName", "").equalsIgnoreCase("spark");
                                                                        // Second request, independent of the first; the two
                                                                        // replies may arrive in either order.
                                                                        loadProgramInfo();

                                                                        // setFilters replaces any filters the layout gave
                                                                        // the EditText held as inputText with this single
                                                                        // DecimalInputFilter.
                                                                        DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
                                                                        ((EditText) binding.inputText).setFilters(new InputFilter[]{decimalInputFilter});
                                                                        ((Button) binding.saveButton).setOnClickListener(new ActionClickListener(0));
                                                                        ((Button) binding.actionText).setOnClickListener(new HelpClickListener(0));
                                                                        binding.container.setOnClickListener(new ViewClickHandler(14, this));
                                                                        ((Button) binding.checkButton).setOnClickListener(new MultiClickListener(13, this));

                                                                        // Keep the image counter and the arrows in step with the shown page
                                                                        ((ViewPager) binding.model).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                                            @Override
                                                                            public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {

                                                                            }

                                                                            @Override
                                                                            public final void onPageSelected(int position) {

                                                                                // With a single image only "Image 1" is shown and
                                                                                // the two ImageViews keep their current visibility.
                                                                                // With no images nothing changes.
                                                                                if(selectedImages.size() == 1){
                                                                                    binding.subtitleText.setText("Image 1");
                                                                                }else if(selectedImages.size() > 1){
                                                                                    // Cases 0 to 3 cover every page because
                                                                                    // onImageSelected caps the list at four. checkMark
                                                                                    // is shown only when a later page exists, and
                                                                                    // checkedOption only when the page is not the first.
                                                                                    // With three images, index 1 shows "Image 2/3" with
                                                                                    // both visible, and index 2 shows "Image 3/3" with
                                                                                    // checkMark hidden.
                                                                                    switch (((ViewPager) binding.model).getCurrentItem()){
                                                                                        case 0:
                                                                                            binding.subtitleText.setText("Image 1/"+selectedImages.size());
                                                                                            ((ImageView)binding.checkMark).setVisibility(View.VISIBLE);
                                                                                            ((ImageView)binding.checkedOption).setVisibility(View.GONE);
                                                                                            break;
                                                                                        case 1:
                                                                                            binding.subtitleText.setText("Image 2/"+selectedImages.size());
                                                                                            if(selectedImages.size() <= 2){
                                                                                                ((ImageView)binding.checkMark).setVisibility(View.GONE);
                                                                                            }else{
                                                                                                ((ImageView)binding.checkMark).setVisibility(View.VISIBLE);
                                                                                            }
                                                                                            ((ImageView)binding.checkedOption).setVisibility(View.VISIBLE);
                                                                                            break;
                                                                                        case 2:
                                                                                            binding.subtitleText.setText("Image 3/"+selectedImages.size());
                                                                                            if(selectedImages.size() <= 3){
                                                                                                ((ImageView)binding.checkMark).setVisibility(View.GONE);
                                                                                            }else{
                                                                                                ((ImageView)binding.checkMark).setVisibility(View.VISIBLE);
                                                                                            }
                                                                                            ((ImageView)binding.checkedOption).setVisibility(View.VISIBLE);
                                                                                            break;
                                                                                        case 3:
                                                                                            binding.subtitleText.setText("Image 4/"+selectedImages.size());
                                                                                            ((ImageView)binding.checkMark).setVisibility(View.GONE);
                                                                                            ((ImageView)binding.checkedOption).setVisibility(View.VISIBLE);
                                                                                            break;
                                                                                    }
                                                                                }


                                                                            }

                                                                            @Override
                                                                            public final void onPageScrollStateChanged(int state) {

                                                                            }
                                                                        });

                                                                        // Returned only when every lookup succeeded.
                                                                        return rootLayout;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // "package:type/name" form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fetches the option for the stored program name, or for an empty string if none is stored.
     * The unit is shown in the TextView held as titleText and also kept in uploadMessage. Retrofit
     * on Android delivers these callbacks on the main thread, so the views are updated directly.
     */
    public final void loadProgramInfo(){
        api.getLdlcOption(AuthHeaders.bearerToken(prefs,"accessToken","",new StringBuilder("bearer ")), prefs.getString("programName", "")).enqueue(new Callback<LdlcGoalResponse>() {
            @Override
            public void onResponse(Call<LdlcGoalResponse> call, Response<LdlcGoalResponse> response) {
                String message = "Unknown error";
                if (response.isSuccessful()) {
                    // A successful reply with no body does not return here. Its errorBody is null,
                    // so message stays "Unknown error" and the popup shows that text with the
                    // success status code, e.g. 200.
                    if (response.body() != null) {
                        programInfo = response.body();
                        binding.titleText.setText(programInfo.unit);
                        uploadMessage = programInfo.unit;
                        return;
                    }
                }

                try {
                    try (ResponseBody err = response.errorBody()) {
                        if (err != null) {
                            JSONObject o = new JSONObject(err.string());
                            message = o.optString("message", o.optString("Message", "Unknown error"));
                        }
                    }
                } catch (Exception e) {
                    message = (e.getMessage()==null||e.getMessage().isEmpty()?"Unknown Error":e.getMessage());
                } finally {
                    // Placed in finally so the popup shows whether parsing succeeded, threw, or
                    // found no body to read.
                    UploadLdlcFragment.showMessage(UploadLdlcFragment.this, message,response.code());
                }
            }

            @Override
            public void onFailure(Call<LdlcGoalResponse> call, Throwable t) {

                // Any transport failure shows the same fixed text, ignoring the throwable's own
                // message; 0 stands for no HTTP status.
                UploadLdlcFragment.showMessage(UploadLdlcFragment.this, "Please check your internet connection!", 0);
            }
        });
    }


    /**
     * Static so the separate callback classes can show the same popup for their owner. A screen
     * already left has no popup.
     */
    public static void showMessage(UploadLdlcFragment fragment, String message, int code) {
        if (fragment.getActivity() == null) return;
        (new PopUpDialogFragment(message, code)).show(fragment.getChildFragmentManager(), (String)null);
    }

    @Override
    public final void onImageSelected(Bitmap bitmap) {
        // A fifth or later image is refused with a toast, which keeps the page listener's four
        // cases complete. For example, with four images already held, size() is 4 and the add is
        // skipped.
        if(selectedImages.size() < 4) {
            selectedImages.add(bitmap);
            // setBitmaps receives the same list object the adapter was built with. The ImageView
            // held as iconView is then hidden once any image is present.
            imageAdapter.setBitmaps(selectedImages);
            ((ImageView) binding.iconView).setVisibility(View.GONE);
        }else{
            Toast.makeText(getContext(),"You have reach the maximum number of image allowed to be uploaded",Toast.LENGTH_SHORT).show();
        }
    }
}
