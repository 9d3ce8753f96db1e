/*
 * Data binding for the appointment reminder step. mapBindings fills a 10-slot array (root plus
 * nine ids), and the private constructor casts each slot into a named field. The root is tagged
 * with this binding, and no dirty-flag handling is defined here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import com.pelbetor.amcare365.R;

/**
 * Binding for the appointment reminder step (frag_signup_remainder): date and time fields with
 * their errors, the switch that turns reminders on (tncCheckbox) with its label and state, the
 * reminder lead times and Submit. Views are only located; nothing is bound from data.
 */
public final class FragSignupRemainderBinding extends ViewDataBinding {
    /**
     * Slot numbers run 1–9 in the order the fields are assigned; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final EditText dateInput;
    public final EditText timeInput;
    public final TextView dateError;
    public final TextView timeError;
    public final TextView switchLabel;
    public final TextView switchState;
    public final SwitchMaterial tncCheckbox;
    public final RecyclerView reminderList;
    public final Button submitButton;

    static {
        sViewsWithIds.put(R.id.frag_signup_remainder_date, 1);
        sViewsWithIds.put(R.id.frag_signup_remainder_time, 2);
        sViewsWithIds.put(R.id.frag_signup_remainder_date_error, 3);
        sViewsWithIds.put(R.id.frag_signup_remainder_time_error, 4);
        sViewsWithIds.put(R.id.frag_signup_remainder_switch_label, 5);
        sViewsWithIds.put(R.id.frag_signup_remainder_switch_state, 6);
        sViewsWithIds.put(R.id.frag_signup_remainder_switch, 7);
        sViewsWithIds.put(R.id.frag_signup_remainder_rv, 8);
        sViewsWithIds.put(R.id.frag_signup_remainder_submit, 9);
    }

    public FragSignupRemainderBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 10 must exceed the highest slot used in the table (9), or mapBindings has no room for
        // it.
        this(component, view, ViewDataBinding.mapBindings(view, 10, sViewsWithIds));
    }

    private FragSignupRemainderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(0, view, component);
        this.dateInput = (EditText) bindings[1];
        this.timeInput = (EditText) bindings[2];
        this.dateError = (TextView) bindings[3];
        this.timeError = (TextView) bindings[4];
        this.switchLabel = (TextView) bindings[5];
        this.switchState = (TextView) bindings[6];
        // Slot 7 is a SwitchMaterial despite the field name; a layout change to a CheckBox would
        // fail this cast.
        this.tncCheckbox = (SwitchMaterial) bindings[7];
        // Slot 8 holds the list of reminder lead times.
        this.reminderList = (RecyclerView) bindings[8];
        this.submitButton = (Button) bindings[9];
        // Tags the root so the binding can later be found from its view.
        view.setTag(R.id.dataBinding, this);
    }
}
