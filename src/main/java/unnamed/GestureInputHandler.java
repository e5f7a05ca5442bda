/*
 * Compose pointer-input handler: each invocation builds a PressGesture from the shared gesture
 * state and the press and release holders, wraps it with the pointer scope in a TouchEvent, and
 * passes that to MapUtils2.awaitPointerEvent as a suspending call.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final GestureState state;
    public final Holder onPressed;
    public final Holder onReleased;

    public GestureInputHandler(GestureState state, Holder onPressed, Holder onReleased) {
        this.state = state;
        this.onPressed = onPressed;
        this.onReleased = onReleased;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        PressGesture forEachGesture = new PressGesture(GestureInputHandler.this.state, GestureInputHandler.this.onPressed, GestureInputHandler.this.onReleased, (byte) 29, false);
        Object result = MapUtils2.awaitPointerEvent(new TouchEvent(pointerInputScope, GestureInputHandler.this.state, forEachGesture, null, (byte) 9), continuation);
        // If the call suspended, the marker goes back up so the coroutine resumes later; otherwise
        // the handler has finished and returns Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
