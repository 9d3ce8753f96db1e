/*
 * Holds the SwipeRefreshLayout given as the constructor's fourth argument in a public final field;
 * it is the only value the class exposes.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshContainerBinding {


    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshContainerBinding(ConstraintLayout constraintLayout, TextView textView, TextView secondTextView, SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
    }
}
