// Stand-in for androidx ListAdapter (shrunk: p(List) = submitList, field d = its list differ whose f is
// the current list). Submitting a new list stores it and re-lays out the RecyclerView.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final AsyncListDiffer<T> d = new AsyncListDiffer<>();

    protected ListAdapter(DiffUtil.ItemCallback<T> callback) {
    }

    public T getItem(int position) {
        return d.f.get(position);
    }

    @Override
    public int getItemCount() {
        return d.f.size();
    }

    public void p(List<T> list) {
        // As the library does, submitting the list already shown changes nothing.
        if (list == d.f) {
            return;
        }
        d.f = list == null ? Collections.<T>emptyList() : list;
        notifyDataSetChanged();
    }

    public static final class AsyncListDiffer<T> {
        public List<T> f = Collections.emptyList();
    }
}
