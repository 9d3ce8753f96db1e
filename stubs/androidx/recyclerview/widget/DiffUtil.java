// Stand-in for androidx DiffUtil: the item callback type ListAdapter takes. The stand-in ListAdapter re-lays out the whole list, so it needs no diff.
package androidx.recyclerview.widget;

public class DiffUtil {
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
