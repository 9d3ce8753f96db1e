/*
 * Fills a purchase-history details screen from a Retrofit PurchaseDetail response, or reports why
 * it could not. A successful response stores the body on the activity, clears the note text,
 * writes title, subtitle and summary to the binding, decodes each Base64 image into a bitmap and
 * hands the activity's bitmap list to the image adapter. An unsuccessful response becomes a
 * message plus HTTP status code for showError; a transport failure uses a fixed connection message
 * with code 0. All results flow through the activity's shared fields, so binding, bitmaps and
 * imageAdapter must already exist when the call completes.
 */
package cytario;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.pelbetor.amcare365.purchaseHistory.PurchaseHistoryDetailsActivity;

import okhttp3.ResponseBody;

import app.model.PurchaseDetail;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseHistoryDetailsCallback implements Callback<PurchaseDetail> {
    private final PurchaseHistoryDetailsActivity activity;

    public PurchaseHistoryDetailsCallback(PurchaseHistoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PurchaseDetail> call, Response<PurchaseDetail> response) {
        if (response.isSuccessful()) {
            activity.purchaseDetail = response.body();
            activity.binding.noteText.setText((CharSequence) null);
            activity.binding.titleText.setText(activity.purchaseDetail.title);
            activity.binding.subtitleText.setText(activity.purchaseDetail.subtitle);
            activity.binding.summaryText.setText(activity.purchaseDetail.summary());
            // Bitmaps are appended to the activity's existing list and nothing here clears it
            // first.
            for (int i = 0; i < activity.purchaseDetail.images.size(); i++) {
                // Each Base64 string is decoded twice, once for the bytes and once for their
                // length; BitmapFactory yields null for bytes it cannot decode, and that null is
                // added as is.
                activity.bitmaps.add(BitmapFactory.decodeByteArray(Base64.decode(activity.purchaseDetail.images.get(i).data,
                        Base64.DEFAULT), 0, Base64.decode(activity.purchaseDetail.images.get(i).data, Base64.DEFAULT).length));
            }
            activity.imageAdapter.setBitmaps(activity.bitmaps);
        } else {
            String errorMessage = "Unknown error";
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        JSONObject jObjError = new JSONObject(errorBody.string());
                        // Lowercase "message" wins over "Message", which wins over the default, so
                        // {"Message":"Not found"} shows "Not found".
                        errorMessage = jObjError.optString("message",
                                jObjError.optString("Message", errorMessage));
                    } catch (Throwable th) {
                        // On a read or parse failure the body is still closed, any close error is
                        // attached as suppressed, and the original is rethrown to the outer catch.
                        try {
                            errorBody.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                        throw th;
                    }
                    errorBody.close();
                }
            } catch (Exception exception) {
                // A non-JSON body lands here, so the exception's own text replaces the default, or
                // "Unknown Error" if it has none.
                if (exception.getMessage() == null || exception.getMessage().isEmpty()) {
                    errorMessage = "Unknown Error";
                } else {
                    errorMessage = exception.getMessage();
                }
            } finally {
                // Being in finally, showError runs for every unsuccessful response, whether or not
                // reading the body failed.
                PurchaseHistoryDetailsActivity.showError(activity, errorMessage, response.code());
            }
        }
    }

    /**
     * A call that fails with a Throwable shows the connection message with code 0.
     */
    @Override
    public void onFailure(Call<PurchaseDetail> call, Throwable t) {
        PurchaseHistoryDetailsActivity.showError(activity, "Please check your internet connection!", 0);
    }
}
