package unnamed;

/** A one-argument action that gives back a result (a plain function of one value). */
public interface ActionHandler extends kotlin.jvm.functions.Function1 {
    /** Runs the action; an implementation defines this or invoke, and each runs the other. */
    default Object handle(Object arg) {
        return invoke(arg);
    }

    /** Kotlin's name for handle. */
    @Override
    default Object invoke(Object arg) {
        return handle(arg);
    }
}
