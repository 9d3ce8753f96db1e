/*
 * Abstract ViewDataBinding base with no view fields; its constructor forwards 0, the root view and
 * obj upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppointmentMsgBaseBinding extends ViewDataBinding {


    public AppointmentMsgBaseBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
