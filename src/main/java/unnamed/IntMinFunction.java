/*
 * Function2 wrapper for Math.min on ints. invoke takes the intValue of each Number argument,
 * truncating a fractional value such as 2.9 to 2, and returns the smaller one boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntMinFunction extends BaseHandler implements Function2 {
    public static final IntMinFunction MIN = new IntMinFunction(2, Math.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return Math.min(((Number)arg1).intValue(), ((Number)arg2).intValue());
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
