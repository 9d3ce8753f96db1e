// Stand-in for androidx DataBindingUtil: inflates a layout and binds it through the app's own
// mapper, <package>.DataBinderMapperImpl (found from the context's package name), then the
// mappers it depends on.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper appMapper;

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return (T) ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, null);
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        if (appMapper == null) {
            String name = root.getContext().getPackageName() + ".DataBinderMapperImpl";
            try {
                appMapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + name, e);
            }
        }
        ViewDataBinding binding = appMapper.getDataBinder(component, root, layoutId);
        for (DataBinderMapper mapper : appMapper.collectDependencies()) {
            if (binding == null) {
                binding = mapper.getDataBinder(component, root, layoutId);
            }
        }
        return binding;
    }
}
