/*
 * Abstract ViewDataBinding base for the healthcare details layout. It holds the progress bar, the
 * web view and the binding of an included toolbar layout. toolbarBinding is null when the subclass
 * finds no toolbar view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import includes.FragmentNotificationSettingsBinding;

public abstract class HealthcareDetailsBaseBinding extends ViewDataBinding {


    public final ProgressBar progressBar;

    public final WebView webView;

    public static final int defaultId = 0;

    public final FragmentNotificationSettingsBinding toolbarBinding;

    public HealthcareDetailsBaseBinding(Object obj, View view, ProgressBar progressBar, WebView webView, FragmentNotificationSettingsBinding fragmentNotificationSettingsBinding) {
        super(defaultId, view, obj);
        this.progressBar = progressBar;
        this.webView = webView;
        this.toolbarBinding = fragmentNotificationSettingsBinding;
    }
}
