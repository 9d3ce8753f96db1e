// Stand-in for androidx LinearLayoutManager: only the orientation (0 horizontal, 1 vertical), which
// RecyclerView.setLayoutManager gives to its LinearLayout.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context) {
        this(RecyclerView.VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
