package unnamed;

import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for androidx.lifecycle's ClassesInfoCache: each observer class's mk0 (its @OnLifecycleEvent methods), built once. */
public final class ClassInfoRegistry {
    public static final ClassInfoRegistry INSTANCE = new ClassInfoRegistry();
    public final HashMap<Class, mk0> cache = new HashMap<>();

    /** Builds and caches the class's info from the given methods, or its declared ones when null. */
    public mk0 createInfo(Class observerClass, Method[] declaredMethods) {
        mk0 info = new mk0();
        for (Method method : declaredMethods != null ? declaredMethods : observerClass.getDeclaredMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation != null) {
                method.setAccessible(true);
                info.a.computeIfAbsent(annotation.value(), event -> new ArrayList<>()).add(method);
            }
        }
        cache.put(observerClass, info);
        return info;
    }
}
