// Stand-in for androidx DataBindingUtil: inflates a layout and binds it through the app's own
// mapper, <package>.DataBinderMapperImpl (found from the context's package name), then the
// mappers it depends on.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static a_2 appMapper;

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return (T) ViewDataBinding.l0(inflater, layoutId, parent, attachToParent, null);
    }

    static ViewDataBinding bind(b_2 component, View root, int layoutId) {
        if (appMapper == null) {
            String name = root.getContext().getPackageName() + ".DataBinderMapperImpl";
            try {
                appMapper = (a_2) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + name, e);
            }
        }
        ViewDataBinding binding = appMapper.b(component, root, layoutId);
        for (a_2 mapper : appMapper.a()) {
            if (binding == null) {
                binding = mapper.b(component, root, layoutId);
            }
        }
        return binding;
    }
}
