/*
 * Function2 that returns the smaller of two numbers as an Integer; BaseHandler describes it as
 * Math.min with the signature min(II)I.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends BaseHandler implements Function2 {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, Math.class, "min", "min(II)I", 1);

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Both arguments are narrowed with intValue, so 3.9 and 2L give min(3, 2) = 2.
        int a = ((Number) left).intValue();
        int b = ((Number) right).intValue();
        return Integer.valueOf(Math.min(a, b));
    }
}
