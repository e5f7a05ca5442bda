package unnamed;

/**
 * Stand-in for Kotlin's two-argument function type (Function2) under its renamed form, whose
 * invoke is named k here.
 */
public interface s62<P1, P2, R> extends t62 {
    R k(P1 first, P2 second);
}
