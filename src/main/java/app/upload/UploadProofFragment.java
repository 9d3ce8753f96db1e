/*
 * Builds the proof-of-purchase upload form and drives an image pager that holds up to four picked
 * bitmaps. It binds the layout's views, fills the brand and quantity spinners from array resources
 * and wires the date, hint, upload and submit listeners. Creating the view at once requests the
 * purchase validity period with touches blocked; QuantityCallback stores the result in maxDaysAgo
 * and restores input. The public fields are the state shared with ActionClickListener and the two
 * callbacks, which read binding and preferences, so onCreateView must run before any of them
 * fires. Images arrive through onImageSelected, and ActionClickListener later encodes them and
 * posts the form.
 */
package app.upload;

import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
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

import com.pelbetor.amcare365.R;

import app.databinding.FragmentUploadProofBinding;
import app.handlers.ImageUploadSheet;
import app.handlers.MultiClickListener;
import app.norbetro.upload.HelpClickListener;
import model.ImageData;
import app.model.PurchaseDetail;
import app.signup.PopUpDialogFragment;
import network.api.ApiClient;
import network.api.ApiService;

import java.util.ArrayList;
import java.util.Calendar;

public class UploadProofFragment extends Fragment implements ImageUploadSheet.ImageCallback {
    /**
     * Days back allowed for the purchase date; it stays 0 until QuantityCallback stores the
     * server's value, and 0 makes the picker use 30 days.
     */
    public int maxDaysAgo = 0;
    /**
     * Obtained from ApiClient when the fragment is constructed, before any view exists.
     */
    public ApiService apiService = ApiClient.retrofit.get();
    public FragmentUploadProofBinding binding;
    /**
     * Rebuilt from bitmaps on every submit click and then passed to PurchaseDetail.
     */
    public ArrayList<ImageData> encodedImages = new ArrayList<>();
    /**
     * Picked images in the order they were chosen, capped at four by onImageSelected; the pager
     * adapter holds this same list instance, so an addition is seen by both.
     */
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public SharedPreferences preferences;
    public ImagePagerAdapter pagerAdapter;
    public PurchaseDetail uploadRequest;
    /**
     * Written by ActionClickListener before each picker opens; month is zero-based.
     */
    public int year, month, dayOfMonth;
    /**
     * Reused by ActionClickListener for both date bounds, so after a click that sets a minimum it
     * holds the minimum date, not today.
     */
    public Calendar calendar;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent; the root is cast to ConstraintLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_upload_proof, null, false);
        // id always holds the view being looked up, so when a lookup returns null the exception at
        // the end names that view: if purchaseDate is missing, the message ends with its resource
        // name.
        int id = R.id.arrow_left;
        ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.arrow_left);
        if (imageView != null) {
            id = R.id.arrow_right;
            ImageView imageView2 = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.arrow_right);
            if (imageView2 != null) {
                id = R.id.brand;
                Spinner spinner = (Spinner) AppUtils.findViewByIdRecursive(inflate, R.id.brand);
                if (spinner != null) {
                    id = R.id.button;
                    Button button = (Button) AppUtils.findViewByIdRecursive(inflate, R.id.button);
                    if (button != null) {
                        id = R.id.date_hint;
                        Button button2 = (Button) AppUtils.findViewByIdRecursive(inflate, R.id.date_hint);
                        if (button2 != null) {
                            id = R.id.imageCounter;
                            TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.imageCounter);
                            if (textView != null) {
                                id = R.id.imageView;
                                ImageView imageView3 = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.imageView);
                                if (imageView3 != null) {
                                    id = R.id.progress_circular;
                                    ProgressBar progressBar = (ProgressBar) AppUtils.findViewByIdRecursive(inflate, R.id.progress_circular);
                                    if (progressBar != null) {
                                        id = R.id.purchaseDate;
                                        EditText editText = (EditText) AppUtils.findViewByIdRecursive(inflate, R.id.purchaseDate);
                                        if (editText != null) {
                                            id = R.id.quantity;
                                            Spinner spinner2 = (Spinner) AppUtils.findViewByIdRecursive(inflate, R.id.quantity);
                                            if (spinner2 != null) {
                                                id = R.id.quantity_hint;
                                                Button button3 = (Button) AppUtils.findViewByIdRecursive(inflate, R.id.quantity_hint);
                                                if (button3 != null) {
                                                    id = R.id.upload_button;
                                                    LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.upload_button);
                                                    if (linearLayout != null) {
                                                        id = R.id.viewPager;
                                                        ViewPager viewPager = (ViewPager) AppUtils.findViewByIdRecursive(inflate, R.id.viewPager);
                                                        if (viewPager != null) {
                                                            // All thirteen views were found, so the binding is
                                                            // built, and the preferences are loaded before any
                                                            // listener that reads them can fire.
                                                            this.binding = new FragmentUploadProofBinding((ConstraintLayout) inflate, imageView, imageView2, spinner, button, button2, textView, imageView3, progressBar, editText, spinner2, button3, linearLayout, viewPager);
                                                            this.preferences = getActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
                                                            // Fully qualified because this package has its own
                                                            // class of the same name, which handles the date
                                                            // field and the submit button below.
                                                            binding.quantityHint.setOnClickListener(new app.norbetro.upload.ActionClickListener(1));
                                                            binding.dateHint.setOnClickListener(new HelpClickListener(1));

                                                            // initialize ViewPager and PagerAdapter
                                                            ViewPager viewPager2 = inflate.findViewById(R.id.viewPager);
                                                            // The adapter gets this fragment's bitmaps list
                                                            // itself, so onImageSelected only needs to trigger
                                                            // the change notification.
                                                            pagerAdapter = new ImagePagerAdapter(this.getContext(), this.bitmaps);
                                                            viewPager2.setAdapter(pagerAdapter);

                                                            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                                                                    R.array.brand, android.R.layout.simple_spinner_item);

                                                            // Specify the layout to use when the list of choices appears
                                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                                            binding.brand.setAdapter(adapter);

                                                            // ActionClickListener treats the entry equal to its
                                                            // placeholder text as no choice made.
                                                            ArrayAdapter<CharSequence> quantityAdapter = ArrayAdapter.createFromResource(getContext(),
                                                                    R.array.quantity, android.R.layout.simple_spinner_item);

                                                            // Specify the layout to use when the list of choices appears
                                                            quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                                            binding.quantity.setAdapter(quantityAdapter);

                                                            // The date field and the submit button share one
                                                            // listener class and are told apart by type 0 and 1.
                                                            binding.purchaseDate.setOnClickListener(new ActionClickListener(this, 0));
                                                            binding.uploadButton.setOnClickListener(new MultiClickListener(18, this));
                                                            binding.button.setOnClickListener(new ActionClickListener(this, 1));

                                                            // Only onPageSelected does any work: the counter and
                                                            // the arrows change when another page is selected.
                                                            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                                @Override
                                                                public void onPageScrollStateChanged(int position) {
                                                                    // Do nothing here.
                                                                }

                                                                @Override
                                                                public void onPageScrolled(float positionOffset, int positionOffsetPixels) {
                                                                    // Do nothing here.
                                                                }

                                                                @Override
                                                                public void onPageSelected(int position) {
                                                                    // Update the imageCounter TextView with the current image number
                                                                    if (bitmaps.size() == 1) {
                                                                        // With a single image the counter shows no total,
                                                                        // and the arrows are left as they were.
                                                                        binding.imageCounter.setText("Image 1");
                                                                    } else if (bitmaps.size() > 1) {
                                                                        // Reads the pager's current item rather than the
                                                                        // position argument. Each case shows the page number
                                                                        // over the total: three images on the second page
                                                                        // give "Image 2/3", with both arrows visible.
                                                                        switch (binding.viewPager.getCurrentItem()) {
                                                                            case 0:
                                                                                binding.imageCounter.setText("Image 1/" + bitmaps.size());
                                                                                binding.arrowRight.setVisibility(View.VISIBLE);
                                                                                // On the first page the left arrow is hidden, and
                                                                                // the early return skips the shared line below that
                                                                                // would show it.
                                                                                binding.arrowLeft.setVisibility(View.GONE);
                                                                                return;
                                                                            case 1:
                                                                                binding.imageCounter.setText("Image 2/" + bitmaps.size());
                                                                                // The right arrow appears only when another image
                                                                                // follows: with two images, page 2 is the last and
                                                                                // hides it.
                                                                                if (bitmaps.size() <= 2) {
                                                                                    // No further image, hide the right arrow
                                                                                    binding.arrowRight.setVisibility(View.GONE);
                                                                                } else {
                                                                                    // More images follow, show the right arrow
                                                                                    binding.arrowRight.setVisibility(View.VISIBLE);
                                                                                }
                                                                                break;
                                                                            case 2:
                                                                                binding.imageCounter.setText("Image 3/" + bitmaps.size());
                                                                                if (bitmaps.size() <= 3) {
                                                                                    // No further image, hide the right arrow
                                                                                    binding.arrowRight.setVisibility(View.GONE);
                                                                                } else {
                                                                                    // More images follow, show the right arrow
                                                                                    binding.arrowRight.setVisibility(View.VISIBLE);
                                                                                }
                                                                                break;
                                                                            case 3:
                                                                                binding.imageCounter.setText("Image 4/" + bitmaps.size());
                                                                                // The fourth page is the last one onImageSelected
                                                                                // allows, so the right arrow is always hidden here.
                                                                                binding.arrowRight.setVisibility(View.GONE);
                                                                                break;
                                                                            default:
                                                                                // A position beyond 3 changes neither the counter
                                                                                // nor the arrows.
                                                                                return;
                                                                        }
                                                                        // Every page after the first reaches this line and
                                                                        // shows the left arrow.
                                                                        binding.arrowLeft.setVisibility(View.VISIBLE);
                                                                    }
                                                                }
                                                            });
                                                            // Both values fall back to empty text when unset;
                                                            // the token is sent with the "bearer " prefix.
                                                            String accessToken = preferences.getString("accessToken", "");
                                                            String programName = preferences.getString("programName", "");

                                                            binding.progressCircular.setVisibility(View.VISIBLE);
                                                            // Input stays blocked until QuantityCallback clears
                                                            // the flag in any of its outcomes, so the date
                                                            // picker cannot be opened while the period is being
                                                            // fetched.
                                                            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                                            apiService.getPurchaseValidityPeriod("bearer " + accessToken, programName)
                                                                    .enqueue(new QuantityCallback(this));

                                                            return inflate;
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
        // Reached only when a required view lookup returned null; the message uses the resource
        // name of the id reached so far.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Static so the callbacks can show a popup through this fragment; they pass the HTTP status
     * code as the second argument, or 0 from onFailure.
     */
    public static void showMessage(UploadProofFragment uploadProofFragment, String msg, int i) {
        // The child fragment manager ties the popup to this fragment; no tag is given.
        new PopUpDialogFragment(msg, i).show(uploadProofFragment.getChildFragmentManager(), null);
    }

    @Override
    public void onImageSelected(Bitmap bitmap) {
        // An image beyond the fourth is refused with a toast, and the list keeps its first four.
        if (bitmaps.size() < 4) {
            bitmaps.add(bitmap);
            // The adapter already holds this list, so the call serves only to send the change
            // notification.
            pagerAdapter.setBitmaps(bitmaps);
            // Hidden once the first image is added; nothing in this class shows it again.
            binding.imageView.setVisibility(View.GONE);
        } else {
            // Show a message indicating that the maximum number of images is reached
            Toast.makeText(getContext(), "You have reach the maximum number of image allowed to be uploaded", Toast.LENGTH_SHORT).show();
        }
    }
}
