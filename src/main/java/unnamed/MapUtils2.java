package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Static helpers that the renamed code calls under MapUtils2 (so far: cancelling a coroutine scope). */
public final class MapUtils2 {
    private MapUtils2() {
    }

    /** Cancels every job of scope; a cause that is not a cancellation is wrapped in one. */
    public static void cancel(CoroutineScope scope, Throwable cause) {
        CancellationException cancellation;
        if (cause == null || cause instanceof CancellationException) {
            cancellation = (CancellationException) cause;
        } else {
            cancellation = new CancellationException(cause.getMessage());
            cancellation.initCause(cause);
        }
        CoroutineScopeKt.cancel(scope, cancellation);
    }

    /** Runs the gesture's suspend block in a new coroutine scope (kotlinx's coroutineScope). */
    public static Object awaitPointerEvent(TouchEvent block, kotlin.coroutines.Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Guava's Maps.equalsImpl: map equals object when object is a map with equal entries (other first, as ImmutableMap calls it). */
    public static boolean equalsMap(Object object, java.util.Map map) {
        if (map == object) {
            return true;
        }
        if (object instanceof java.util.Map) {
            return map.entrySet().equals(((java.util.Map) object).entrySet());
        }
        return false;
    }
}
