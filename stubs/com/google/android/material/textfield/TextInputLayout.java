// Stand-in for material TextInputLayout: a vertical LinearLayout around its EditText that shows the
// error text in a red TextView below it while errors are enabled and the error is not empty.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private TextView errorView;
    private boolean errorEnabled;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (enabled && errorView == null) {
            errorView = new TextView(getContext());
            errorView.setTextColor(Color.RED);
            addView(errorView);
        }
        if (errorView != null) {
            if (!enabled) {
                errorView.setText(null);
            }
            errorView.setVisibility(enabled && !TextUtils.isEmpty(errorView.getText()) ? VISIBLE : GONE);
        }
    }

    /** A non-empty error turns errors on, as in the library; an empty one hides it. */
    public void setError(CharSequence error) {
        if (!TextUtils.isEmpty(error) && !errorEnabled) {
            setErrorEnabled(true);
        }
        if (errorView != null) {
            errorView.setText(error);
            errorView.setVisibility(errorEnabled && !TextUtils.isEmpty(error) ? VISIBLE : GONE);
        }
    }

    public CharSequence getError() {
        return errorEnabled && errorView != null && !TextUtils.isEmpty(errorView.getText()) ? errorView.getText() : null;
    }
}
