/*
 * Inflates the sign-in layout and holds its input fields, buttons, links and progress bar, looked
 * up once from the inflated root so callers read them as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelbetor.amcare365.R;

/** The views of the sign-in layout (activity_login). */
public final class ActivityLoginBinding {
    public final View rootView;
    public final EditText userId;
    public final EditText password;
    public final Button loginButton;
    public final TextView forgotPassword;
    public final TextView signUp;
    public final ProgressBar progressBar;

    private ActivityLoginBinding(View root) {
        rootView = root;
        userId = root.findViewById(R.id.userID);
        password = root.findViewById(R.id.password);
        loginButton = root.findViewById(R.id.button);
        forgotPassword = root.findViewById(R.id.forgot_password);
        signUp = root.findViewById(R.id.sign_up);
        progressBar = root.findViewById(R.id.activity_login_pb);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must set rootView as its
        // content; an ID missing from the layout leaves that field null rather than failing here.
        return new ActivityLoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }
}
