// Stand-in for androidx ViewModel (shrunk name f0_2): state that ViewModelProvider keeps per owner.
package androidx.lifecycle;

public abstract class f0_2 {
}
