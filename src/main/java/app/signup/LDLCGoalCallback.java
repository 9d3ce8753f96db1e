/*
 * Fills the LDLC goal screen from the server's goal answer, or shows an error dialog. In either
 * case the progress bar is hidden first.
 */
package app.signup;

import android.view.View;

import com.pelbetor.amcare365.signUp.LDLCGoalFragment;

import org.json.JSONObject;

import model.LdlcGoalResponse;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LDLCGoalCallback implements Callback<LdlcGoalResponse> 
    {
    public final LDLCGoalFragment fragment;
    @Override
    public void onResponse(Call<LdlcGoalResponse> call, Response<LdlcGoalResponse> response)
    {
       fragment.binding.progressBar.setVisibility(View.GONE);
       String error = "Unknown error";
       if(response.isSuccessful() && response.body()!= null)
       {
         // The whole response is kept on the fragment in goalStore, and its unit in unit. A value
         // of 70 with unit u shows as "70 u".
         fragment.goalStore = response.body();
         fragment.binding.predefinedTarget.setText(response.body().value + " " + response.body().unit);
         fragment.binding.unitText.setText(response.body().unit);
         fragment.unit = response.body().unit;
         // Returning here skips the error block below, whose finally always shows a dialog.
         return;
       }
       // A successful reply with a null body also arrives here. Retrofit gives no error body in
       // that case, so the dialog shows "Unknown error" with the success code. The
       // try-with-resources closes the error body once it is read.
       try (final ResponseBody responseBody = response.errorBody()) {
           if (responseBody != null) {
               final JSONObject jObjError = new JSONObject(responseBody.string());
               error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));

           }
       } catch (Exception e) {

           // Any parse or read failure replaces the message with the exception's text, or with
           // "Unknown Error" when that text is null or empty.
           error = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";

       } finally {

           LDLCGoalFragment.showDialog(fragment, error, response.code());

       }
    }
    @Override
    public void onFailure(Call<LdlcGoalResponse> call, Throwable t)
    {
    fragment.binding.progressBar.setVisibility(View.GONE);
    LDLCGoalFragment.showDialog(fragment,"Please check your internet connection!",0);
    }
    public LDLCGoalCallback(final LDLCGoalFragment fragment)
    {
    this.fragment = fragment;
    }
    }
