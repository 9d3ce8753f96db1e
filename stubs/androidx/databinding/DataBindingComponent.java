// Stand-in for androidx DataBindingComponent: the binding adapters' holder, a type only here.
package androidx.databinding;

public interface DataBindingComponent {
}
