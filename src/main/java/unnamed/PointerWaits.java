package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The waits of Compose's pointer scope in the form a hand-written coroutine frame calls them: the
 * frame is the continuation, and the result is the event or the suspend marker (the frame is then
 * resumed with the event).
 */
public final class PointerWaits {
    private static final Function2<AwaitPointerEventScope, Continuation<? super PointerEvent>, Object> NEXT_EVENT =
            (scope, frame) -> scope.awaitPointerEvent(PointerEventPass.Main, frame);

    private PointerWaits() {
    }

    /** The next pointer event on pass. */
    public static Object awaitEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation<? super PointerEvent> frame) {
        return scope.awaitPointerEvent(pass, frame);
    }

    /** The next pointer event on the main pass, or null when none comes within timeoutMillis. */
    public static Object awaitEventWithin(AwaitPointerEventScope scope, long timeoutMillis, Continuation<? super PointerEvent> frame) {
        return scope.withTimeoutOrNull(timeoutMillis, NEXT_EVENT, frame);
    }
}
