// Stand-in for a view-state type that app.databinding.ViewRefs takes; a type only.
package holder;

public final class ViewStateHolder {
}
