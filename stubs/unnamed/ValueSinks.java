package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a renamed library's static value sinks (EditGestureHandler kinds 2 to 5): values go to listener when one is set. */
public final class ValueSinks {
    public static Function1 listener;

    private ValueSinks() {
    }

    public static void publish(Object value) {
        accept(value);
    }

    public static void accept(Object value) {
        Function1 target = listener;
        if (target != null) {
            target.invoke(value);
        }
    }
}
