/*
 * A read-only property reference whose value is fetched from its receiver, cast to ValueHolder;
 * invoke and get give the same result, and getReflected returns this same object.
 */
package unnamed;

public final class ValueProperty extends PropertyRef implements PropertyGetter {
    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final CallableMember getReflected() {
        // Fails when no reflection factory is present
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // The receiver must be a ValueHolder, otherwise the cast throws ClassCastException.
        return ((ValueHolder) receiver).getValue();
    }

    public ValueProperty(Object value, Class clazz, String name, String descriptor, int flags) {
        super(value, clazz, name, descriptor, flags);
    }
}
