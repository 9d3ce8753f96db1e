/*
 * Handles two kinds of click on the upload form, chosen by type. Type 0 opens a date picker
 * bounded by today and by a lower limit taken from the fragment's maxDaysAgo. Any other type
 * encodes the picked bitmaps and posts them with the quantity and the date. It reads and writes
 * the owner fragment's public fields directly, so onCreateView must already have set binding and
 * preferences.
 */
package app.upload;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;

import model.ImageData;
import app.model.PurchaseDetail;
import ui.widgets.DatePickerListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 opens the picker and every other value submits; the fragment passes 0 for the date field
     * and 1 for the submit button.
     */
    public final int type;

    public final UploadProofFragment owner;

    public ActionClickListener(UploadProofFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Pick the purchase date
                UploadProofFragment owner = this.owner;
                // A fresh Calendar at the current time gives the picker's initial date, with the
                // month zero-based as Calendar reports it.
                owner.year = (owner.calendar = Calendar.getInstance()).get(Calendar.YEAR);
                owner.month = owner.calendar.get(Calendar.MONTH);
                owner.dayOfMonth = owner.calendar.get(Calendar.DATE);
                DatePickerDialog picker = new DatePickerDialog(owner.getContext(), new DatePickerListener(3, owner), owner.year, owner.month, owner.dayOfMonth);
                owner.calendar.add(Calendar.DATE, 0);
                picker.getDatePicker().setMaxDate(owner.calendar.getTimeInMillis());
                SharedPreferences preferences = owner.preferences;

                // When the stored program name equals this text, ignoring case, no minimum date is
                // set.
                if (!preferences.getString("programName", "").equalsIgnoreCase("MY SPARK")) {
                    // Moves the calendar from today back to the lower bound: maxDaysAgo 45 gives
                    // 45 days back, and 0 falls back to 30.
                    owner.calendar.add(Calendar.DATE, owner.maxDaysAgo != 0 ? owner.maxDaysAgo * -1 : -30);
                    picker.getDatePicker().setMinDate(owner.calendar.getTimeInMillis());
                }
                picker.show();
                return;
            default:
                // Encode the selected images and submit the proof of purchase
                UploadProofFragment owner1 = this.owner;
                String encodedImage;
                // Cleared first so repeated clicks re-encode the current bitmaps instead of
                // appending to the old list; each bitmap becomes a quality-50 JPEG in Base64 with
                // the default flags.
                owner1.encodedImages.clear();
                for (int i = 0; i < owner1.bitmaps.size(); i++) {
                    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    owner1.bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                    final ImageData modal = new ImageData(encodedImage);
                    owner1.encodedImages.add(modal);
                }

                // While the placeholder entry is selected, the click does nothing.
                if (!owner1.binding.quantity.getSelectedItem().equals("Purchase Quantity")) {
                    if (owner1.encodedImages != null) {

                        String enrolmentID = owner1.preferences.getString("enrolmentID", "");
                        String quantity = owner1.binding.quantity.getSelectedItem().toString();
                        String purchaseDate = owner1.binding.purchaseDate.getText().toString();
                        ArrayList<ImageData> imageData = owner1.encodedImages;

                        owner1.uploadRequest = new PurchaseDetail(quantity, purchaseDate, imageData);
                        String accessToken = owner1.preferences.getString("accessToken", "");
                        PurchaseDetail requestData = owner1.uploadRequest;

                        owner1.binding.progressCircular.setVisibility(View.VISIBLE);
                        // UploadCallback clears this touch block and hides the spinner in either
                        // outcome.
                        owner1.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        owner1.apiService.postProofOfPurchase("bearer " + accessToken, requestData).enqueue(new UploadCallback(owner1));
                        return;
                    }
                }
        }
    }
}
