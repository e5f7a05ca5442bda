package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three values (Kotlin's Function3; composable lambdas get their composer and change
 * flags this way). Implementers name it invoke, apply or draw: each name runs the next
 * (invoke, apply, draw, invoke), so defining any one of them defines all three.
 */
public interface FlowCollector2 extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }

    /** As invoke. */
    default Object apply(Object first, Object second, Object third) {
        return draw(first, second, third);
    }

    /** As invoke. */
    default Object draw(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
