package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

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
    public final Object invoke(CoroutineScope pointerInputScope, Continuation continuation) {
        JumpDialog forEachGesture = new JumpDialog(GestureInputHandler.this.state, GestureInputHandler.this.onPressed, GestureInputHandler.this.onReleased, (byte) 29, false);
        Object result = MapUtils2.awaitPointerEvent(new TouchEvent(pointerInputScope, GestureInputHandler.this.state, forEachGesture, null, (byte) 9), continuation);
        if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
