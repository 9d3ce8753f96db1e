/*
 * Data binding for the account-type step. mapBindings fills a 4-slot array (root plus three ids),
 * and the private constructor assigns the slots to fields. There is no dirty flag or
 * executeBindings in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

/**
 * Binding for the account-type step (frag_signup_account): the patient option (primary user), the
 * caregiver option (secondary user) and Next. Views are only located; nothing is bound from data.
 */
public final class FragSignupAccountBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView primaryUserOption;
    public final TextView secondaryUserOption;
    public final Button nextButton;

    static {
        sViewsWithIds.put(R.id.frag_signup_account_patient, 1);
        sViewsWithIds.put(R.id.frag_signup_account_caregiver, 2);
        sViewsWithIds.put(R.id.frag_signup_account_next, 3);
    }

    public FragSignupAccountBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(view, 4, sViewsWithIds));
    }

    /**
     * Slot 1 is the patient option, 2 the caregiver option and 3 the Next button; casts fail at
     * inflation if the layout types differ.
     */
    private FragSignupAccountBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(0, view, component);
        this.primaryUserOption = (TextView) bindings[1];
        this.secondaryUserOption = (TextView) bindings[2];
        this.nextButton = (Button) bindings[3];
        // Tags the root so the binding can later be found from its view.
        view.setTag(R.id.dataBinding, this);
    }
}
