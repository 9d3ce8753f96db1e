// Stand-in for androidx DataBindingComponent under its shrunk name b_2 (see DataBindingComponent).
package androidx.databinding;

public interface b_2 extends DataBindingComponent {
}
