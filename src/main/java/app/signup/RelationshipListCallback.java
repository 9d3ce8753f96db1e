/*
 * Loads relationship names into the verification fragment's relationshipList, which
 * OtpVerifiedCallback later passes on to the basic info screen. An HTTP error shows the server
 * message in a dialog, and onFailure does nothing.
 */
package app.signup;

import com.pelbetor.amcare365.signUp.MobileVerificationFragment;

import java.util.List;

import org.json.JSONObject;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RelationshipListCallback implements Callback<List<String>> 
    {
    public final MobileVerificationFragment fragment;
    @Override
    public void onResponse(Call<List<String>> call, Response<List<String>> response)
    {
        String error = "Unknown error";
        if(response.isSuccessful())
        {
        if(fragment.relationshipList!= null)
        {
        // The prompt goes in first so that it sits at index 0: server items A and B give the list
        // Select a relationship, A, B. Items are appended to whatever the list already holds, and
        // nothing is added when the list is null.
        fragment.relationshipList.add("Select a relationship");
        fragment.relationshipList.addAll(response.body());
        }

        } else {
            try (final ResponseBody responseBody = response.errorBody()) {
                if (responseBody != null) {
                    final JSONObject jObjError = new JSONObject(responseBody.string());
                    error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                }
            } catch (Exception e) {

                // Uses the same fallback as LDLCGoalCallback, the exception's text or "Unknown
                // Error" when it has none. The finally shows the dialog in every error case.
                error = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";

            } finally {
                MobileVerificationFragment.showDialog(fragment, error, response.code());
            }
        }
    }
    @Override
    public void onFailure(Call<List<String>> call, Throwable t)
    {
    }
    public RelationshipListCallback(MobileVerificationFragment fragment)
    {
    this.fragment = fragment;
    }
    }
