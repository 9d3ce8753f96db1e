// Stand-in for androidx ViewModelProvider under its shrunk name h0_2 (see ViewModelProvider).
package androidx.lifecycle;

public class h0_2 extends ViewModelProvider {
    public h0_2(ViewModelStoreOwner owner) {
        super(owner);
    }
}
