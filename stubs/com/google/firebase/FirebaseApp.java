// Stand-in for the app's Firebase instance: one per process, building each component (such as
// RemoteConfigComponent) the first time it is asked for.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public final synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
