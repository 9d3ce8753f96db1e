// Stand-in for androidx ViewModel: state that ViewModelProvider keeps per owner.
package androidx.lifecycle;

public abstract class ViewModel {
}
