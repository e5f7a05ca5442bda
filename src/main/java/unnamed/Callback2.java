package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback: Kotlin's Function2 under this name (implementers override
 * invoke(Object, Object)).
 */
public interface Callback2 extends Function2<Object, Object, Object> {
}
