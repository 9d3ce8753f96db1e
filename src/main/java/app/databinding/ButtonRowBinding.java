/*
 * Wraps a single Button, taken from the constructor's action argument, as a public final field.
 */
package app.databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonRowBinding {
    public final Button button;


    public ButtonRowBinding(ConstraintLayout root, Button action, int type) {
        button = action;
    }
}
