/*
 * Takes the result of a single-redemption request and fills the details fragment's binding. It
 * sets reference number, code, programme name, quantity, date and status. The date is reparsed
 * from "yyyy-MM-dd HH:mm:ss" to "dd-MM-yyyy", and the raw text is kept when it does not parse.
 * Error handling matches the collect callback but reports through
 * RedemptionDetailsFragment.showError.
 */
package app.redemption;

import app.model.Redemption;

import com.pelbetor.amcare365.redemption.RedemptionDetailsFragment;

import okhttp3.ResponseBody;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RedemptionDetailsCallback implements Callback<Redemption> {
    public final RedemptionDetailsFragment detailsFragment;

    public RedemptionDetailsCallback(RedemptionDetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    @Override
    public void onResponse(Call<Redemption> call, Response<Redemption> response) {
        String errorString = "Unknown error";

        // As on the collect page, an error response leaves this field null.
        detailsFragment.redemption = response.body();

        if (response.isSuccessful()) {
            // A successful response with no body leaves every view as it was; there is no layout
            // switch here.
            if (detailsFragment.redemption != null) {
                detailsFragment.binding.referenceNo.setText(detailsFragment.redemption.getReferenceNo());

                detailsFragment.binding.code.setText(detailsFragment.redemption.getCode());
                //Programme Name
                detailsFragment.binding.brand.setText(detailsFragment.redemption.getProgrammeName());
                //Quantity
                detailsFragment.binding.quantity.setText(detailsFragment.redemption.getQuantity());
                //Datetime
                String date = detailsFragment.redemption.getDate();
                // Both formatters use the default locale and time zone and are built anew for each
                // response.
                SimpleDateFormat DT_FORMATTER_1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat DT_FORMATTER_2 = new SimpleDateFormat("dd-MM-yyyy");
                if (date == null) {
                    detailsFragment.binding.date.setText(null);
                } else {
                    Date dateFormatted;
                    try {
                        // parse(String) reads from the start and accepts trailing text after the
                        // seconds. A value with no time part throws ParseException and falls
                        // through to the raw display below.
                        dateFormatted = DT_FORMATTER_1.parse(date);
                        // parse(String) throws instead of returning null, so this condition always
                        // holds after a successful parse.
                        assert dateFormatted != null;
                        detailsFragment.binding.date.setText(DT_FORMATTER_2.format(dateFormatted));

                    } catch(ParseException e) {
                        // Keeps the server's text visible rather than leaving the field blank when
                        // the format differs.
                        detailsFragment.binding.date.setText(date);
                    }
                }
                //Status
                detailsFragment.binding.status.setText(detailsFragment.redemption.getStatus().toString());
            }
        }else {
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody != null) {
                    JSONObject jsonObject = new JSONObject(errorBody.string());
                    // "message" is preferred over "Message", with "Unknown error" when neither key
                    // is present.
                    errorString = jsonObject.optString("message", jsonObject.optString("Message", "Unknown error"));
                }
            }catch (Exception exception) {
                if (exception.getMessage() != null && !exception.getMessage().isEmpty()) {
                    errorString = exception.getMessage();
                } else {
                    errorString = "Unknown Error";
                }
            }
            finally {
                // Runs after both the normal and the exception path, so exactly one dialog follows
                // each error response.
                int statusCode = response.raw().code();
                RedemptionDetailsFragment.showError(detailsFragment, errorString, statusCode);
            }
        }
    }

    @Override
    public void onFailure(Call<Redemption> call, Throwable t) {
        // Status 0 tells the dialog that no HTTP response arrived.
        RedemptionDetailsFragment.showError(detailsFragment, "Please check your internet connection!", 0);
    }

}
