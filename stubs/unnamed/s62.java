package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Kotlin's two-argument function type (Function2) under its renamed form, whose
 * invoke is named k here; it is Kotlin's Function2 too, so it can go where that is asked.
 */
public interface s62<P1, P2, R> extends t62, Function2<P1, P2, R> {
    R k(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return k(first, second);
    }
}
