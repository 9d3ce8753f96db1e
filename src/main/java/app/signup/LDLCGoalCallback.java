package app.signup;

import android.view.View;

import com.pelbetor.amcare365.signUp.LDLCGoalFragment;

import org.json.JSONObject;

import model.LdlcGoalResponse;

/**
 * Fills the LDLC goal screen from a typed reply, or shows a dialog with error text taken from the
 * error body.
 */
public final class LDLCGoalCallback implements sa.d<LdlcGoalResponse> 
    {
    public final LDLCGoalFragment fragment;
    @Override
    public void f(sa.b_2<LdlcGoalResponse> call, sa.b0_2<LdlcGoalResponse> response)
    {
       // Hidden before any branch, so every path, including the early return, stops the spinner.
       fragment.binding.progressBar.setVisibility(View.GONE);
       String error = "Unknown error";
       if(response.a() && response.b!= null)
       {
         fragment.goalStore = response.b;
         fragment.binding.predefinedTarget.setText(response.b.value + " " + response.b.unit);
         fragment.binding.unitText.setText(response.b.unit);
         fragment.unit = response.b.unit;
         return;
       }
       // The body is closed even when parsing throws. The dialog in finally always appears,
       // showing "message", else "Message", else the exception or default text.
       try (final ha.e0_2 responseBody = response.c) {
           if (responseBody != null) {
               final JSONObject jObjError = new JSONObject(responseBody.d());
               error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));

           }
       } catch (Exception e) {

           error = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";

       } finally {

           LDLCGoalFragment.showDialog(fragment, error, response.a.e);

       }
    }
    @Override
    public void c(sa.b_2<LdlcGoalResponse> call, Throwable t)
    {
    fragment.binding.progressBar.setVisibility(View.GONE);
    // Code 0 is neither 401 nor 500, so dismissing this dialog never clears the saved session.
    LDLCGoalFragment.showDialog(fragment,"Please check your internet connection!",0);
    }
    public LDLCGoalCallback(final LDLCGoalFragment fragment)
    {
    this.fragment = fragment;
    }
    }
