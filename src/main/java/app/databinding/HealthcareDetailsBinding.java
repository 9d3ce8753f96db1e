/*
 * Binds the healthcare details layout. mapBindings fills a 6-slot array from idViewMap, and the
 * web view and progress bar are cast from slots 3 and 5. The included toolbar at slot 1 gets its
 * own FragmentNotificationSettingsBinding. As in the sibling bindings, a synchronized dirty flag
 * is set to 1 before requestRebind and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetor.amcare365.R;

import includes.FragmentNotificationSettingsBinding;

public final class HealthcareDetailsBinding extends HealthcareDetailsBaseBinding {


    public static final SparseIntArray idViewMap = new SparseIntArray();

    public long mDirtyFlags = -1;

    public HealthcareDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 6, idViewMap));
    }

    private HealthcareDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // The toolbar slot is null when no view with R.id.toolbar was found. In that case bind is
        // never called with null, and toolbarBinding is set to null instead.
        super(dataBindingComponent, view, (ProgressBar) os[5], (WebView) os[3], os[1] != null ? FragmentNotificationSettingsBinding.bind((View) os[1]) : null);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        idViewMap.put(R.id.toolbar, 1);
        idViewMap.put(R.id.activity_healthcare_details_pdfv, 2);
        idViewMap.put(R.id.activity_healthcare_details_wv, 3);
        idViewMap.put(R.id.activity_healthcare_details_img, 4);
        idViewMap.put(R.id.activity_healthcare_details_pb, 5);
    }
}
