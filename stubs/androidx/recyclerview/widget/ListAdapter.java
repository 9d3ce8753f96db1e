// Stand-in for androidx ListAdapter: mDiffer holds the current list. Submitting a new list stores
// it and re-lays out the RecyclerView.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final AsyncListDiffer<T> mDiffer = new AsyncListDiffer<>();

    protected ListAdapter(DiffUtil.ItemCallback<T> callback) {
    }

    public T getItem(int position) {
        return mDiffer.mReadOnlyList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDiffer.mReadOnlyList.size();
    }

    public void submitList(List<T> list) {
        // As the library does, submitting the list already shown changes nothing.
        if (list == mDiffer.mReadOnlyList) {
            return;
        }
        mDiffer.mReadOnlyList = list == null ? Collections.<T>emptyList() : list;
        notifyDataSetChanged();
    }

    public static final class AsyncListDiffer<T> {
        public List<T> mReadOnlyList = Collections.emptyList();
    }
}
