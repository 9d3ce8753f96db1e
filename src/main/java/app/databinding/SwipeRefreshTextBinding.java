/*
 * Exposes two of the five constructor arguments as public final fields: the first TextView as
 * statusText and the SwipeRefreshLayout as refreshLayout.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshTextBinding {


    public final SwipeRefreshLayout refreshLayout;

    public final TextView statusText;

    public SwipeRefreshTextBinding(ConstraintLayout root, TextView statusText, TextView secondText, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        this.statusText = statusText;
        this.refreshLayout = refreshLayout;
    }
}
