// Stand-in for androidx FragmentStateAdapter: a RecyclerView adapter whose pages
// are fragments. Each page is an empty container; once it is in the window, the page's fragment is
// added into it through the activity's FragmentManager. createFragment gives the page's fragment; the
// base gives none, and such a page stays empty.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentManager manager;

    public FragmentStateAdapter(FragmentActivity activity) {
        manager = activity.getSupportFragmentManager();
    }

    public Fragment createFragment(int position) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(container);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Fragment fragment = createFragment(position);
        if (fragment == null) {
            return;
        }
        final View container = holder.itemView;
        // The manager finds the container by id in the window, so the fragment goes in once it is there.
        if (container.isAttachedToWindow()) {
            new BackStackRecord(manager).doAddOp(container.getId(), fragment, null, BackStackRecord.OP_ADD).commit();
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                new BackStackRecord(manager).doAddOp(v.getId(), fragment, null, BackStackRecord.OP_ADD).commit();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    static final class FragmentViewHolder extends RecyclerView.ViewHolder {
        FragmentViewHolder(View container) {
            super(container);
        }
    }
}
