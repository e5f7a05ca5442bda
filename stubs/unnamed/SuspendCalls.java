package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for a renamed file class of library-internal suspend functions; only its frame
 * (CoroutineContinuation) is in the app, which re-enters call(scope, 0, 0, frame) on resume.
 */
public final class SuspendCalls {
    private SuspendCalls() {
    }

    /**
     * Re-entry of call from its frame: the function's own body is not in the app, so a resumed
     * call completes with no value (Unit).
     */
    public static Object call(Object scope, int first, int second, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Re-entry of execute from its frame (SuspendingContinuation2): the function's body is not in
     * the app either, so a resumed call completes with no value (Unit).
     */
    public static Object execute(Object scope, long value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
