// Stand-in for androidx ViewModelStoreOwner: an owner keeping its view models by key.
package androidx.lifecycle;

import java.util.HashMap;

public interface ViewModelStoreOwner {
    HashMap<String, ViewModel> getViewModelStore();
}
