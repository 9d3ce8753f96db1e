// Stand-in for androidx DiffUtil: the item callback type ListAdapter takes (a = areItemsTheSame,
// b = areContentsTheSame). The stand-in ListAdapter re-lays out the whole list, so it needs no diff.
package androidx.recyclerview.widget;

public class DiffUtil {
    public abstract static class ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);
    }
}
