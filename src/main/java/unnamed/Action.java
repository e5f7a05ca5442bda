package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument action that gives back a result: Kotlin's Function0 under the app's name. */
public interface Action extends Function0 {
    /** Runs the action, dropping its result. */
    default void run() {
        invoke();
    }
}
