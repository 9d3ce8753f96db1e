/*
 * Abstract binding base that holds eight views of a progress layout as final fields, each assigned
 * once in the constructor: five text views, two buttons and a progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {

    public static final int RESERVED;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button primaryButton;
    public final ProgressBar progressBar;
    public final TextView messageView;
    public final TextView detailView;
    public final TextView footerView;
    public final Button secondaryButton;

    static {
        RESERVED = 0;
    }

    public ProgressLayoutBinding(Object _bindingComponent, View _root
        , TextView titleView
        , TextView subtitleView
        , Button primaryButton
        , ProgressBar progressBar
        , TextView messageView
        , TextView deviceDetailView
        , TextView footerView
        , Button secondaryButton
        ) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.messageView = messageView;
        // The sixth parameter, deviceDetailView, is stored as detailView, so callers must pass it
        // right after messageView.
        this.detailView = deviceDetailView;
        this.footerView = footerView;
        this.secondaryButton = secondaryButton;
    }

}
