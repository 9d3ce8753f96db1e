package app.signup;

import com.pelbetor.amcare365.signUp.MobileVerificationFragment;

import java.util.List;

import org.json.JSONObject;

/**
 * Adds the server relationships after a "Select a relationship" placeholder, or shows the parsed
 * error.
 */
public final class RelationshipListCallback implements sa.d<List<String>> 
    {
    public final MobileVerificationFragment fragment;
    @Override
    public void f(sa.b_2<List<String>> call, sa.b0_2<List<String>> response)
    {
        String error = "Unknown error";
        if(response.a())
        {
        // Nothing is added while the list is null. Each further call appends another placeholder
        // and a fresh copy of the items.
        if(fragment.relationshipList!= null)
        {
        fragment.relationshipList.add("Select a relationship");
        fragment.relationshipList.addAll(response.b);
        }

        } else {
            // The body is closed even when parsing throws. The dialog in finally always appears,
            // showing "message", then "Message", then a default.
            try (final ha.e0_2 responseBody = response.c) {
                if (responseBody != null) {
                    final JSONObject jObjError = new JSONObject(responseBody.d());
                    error = jObjError.optString("message", jObjError.optString("Message", "Unknown error"));
                }
            } catch (Exception e) {

                error = e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Unknown Error";

            } finally {
                MobileVerificationFragment.showDialog(fragment, error, response.a.e);
            }
        }
    }
    @Override
    public void c(sa.b_2<List<String>> call, Throwable t)
    {
    }
    public RelationshipListCallback(MobileVerificationFragment fragment)
    {
    this.fragment = fragment;
    }
    }
