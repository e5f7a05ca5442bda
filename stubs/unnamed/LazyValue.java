package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Kotlin's synchronized lazy value (SynchronizedLazyImpl, what lazy {} builds): the
 * initializer runs once, on first read, under the value's lock; later reads get the same value.
 */
public final class LazyValue implements Lazy<Object> {
    private static final Object UNSET = new Object();

    private Function0<?> initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    /** As getValue. */
    public Object get() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
