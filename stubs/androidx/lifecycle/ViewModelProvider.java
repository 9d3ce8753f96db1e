// Stand-in for androidx ViewModelProvider (shrunk alias h0_2, whose get is a): returns the owner's
// view model of a class, creating it with its no-argument constructor the first time.
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public <T extends f0_2> T get(Class<T> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        f0_2 model = owner.getViewModelStore().get(key);
        if (!modelClass.isInstance(model)) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            owner.getViewModelStore().put(key, model);
        }
        return modelClass.cast(model);
    }

    public final <T extends f0_2> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
