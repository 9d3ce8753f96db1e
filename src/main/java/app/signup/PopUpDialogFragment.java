/*
 * Shows a dialog with a single message. When the dialog was opened for an HTTP 401 or 500,
 * dismissing it clears the stored session and sends the user to LoginActivity. The message and
 * status travel in the fragment's arguments, which onCreateDialog reads back into the fields.
 * onCreateDialog also opens the editor that onDismiss writes through, so onDismiss relies on it
 * having run.
 */
package app.signup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelbetor.amcare365.LoginActivity;
import com.pelbetor.amcare365.R;

import java.net.HttpURLConnection;
import androidx.fragment.app.DialogFragment;

public final class PopUpDialogFragment extends DialogFragment
    {

    public String message;
    public int statusCode;
    public SharedPreferences.Editor editor;
    // The framework's re-creation; f0 takes the message and status back from the arguments.
public PopUpDialogFragment()
    {
    }
public PopUpDialogFragment(String message, int statusCode)
    {
    this.message = message;
    this.statusCode = statusCode;
    mArguments = new Bundle();
    mArguments.putString("message", message);
    mArguments.putInt("statusCode", statusCode);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
    // The arguments overwrite the fields, so after re-creation the bundle is the only source for
    // both values.
    message = mArguments.getString("message");
    statusCode = mArguments.getInt("statusCode");
    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity()); //get the builder
    View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_pop_up, null);//get the view
    // The editor is opened on the app's private preferences file, and it is only written to in
    // onDismiss.
    final SharedPreferences sp= requireActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
    editor=sp.edit();
    final TextView dialogText = view.findViewById(R.id.text);
    dialogText.setText(message);
    alertDialogBuilder.setView(view);
    return alertDialogBuilder.create();
    }
    @Override
    public void onDismiss(DialogInterface dialog)
    {
   super.onDismiss(dialog);
   // Only 401 and 500 log the user out. Callers pass 0 for network failures, and other codes such
   // as 404 just close the dialog.
   if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR)
        {
        editor.putString("accessToken", "");
        editor.putString("credentialID", "");
        editor.putString("enrolmentID", "");
        editor.putString("contactName", "");
        editor.putString("programName", "");
        editor.putBoolean("isLogin",false);
        editor.putString("programImage", "");
        editor.putString("apiKey", "");
        editor.putString("fcmToken", "");
        editor.putString("accessToken2", "");
        // apply writes the blanked session keys in the background before the login screen starts.
        // Finishing the activity keeps the user from returning to it with Back.
        editor.apply();
        startActivity(new Intent(requireContext(), LoginActivity.class));
        requireActivity().finish();
        }
    }
    }
