/*
 * Bundles a reflected Method with a receiver object and an arguments object, held in three final
 * public fields set once by the constructor.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedCall {
    public final Method method;
    public final Object receiver;
    public final Object arguments;

    public ReflectedCall(Method method, Object receiver, Object arguments) {
        this.method = method;
        this.receiver = receiver;
        this.arguments = arguments;
    }
}
