package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

/** Pointer input blocks; kind 7: the cursor handle's, which feeds down and drag gestures to its observer (TaskContinuation tag 2). */
public final class PointerHandlerImpl implements PointerInputEventHandler {
    public final PointerState observer;
    public final byte kind;

    public PointerHandlerImpl(PointerState observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation completion) {
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new TaskContinuation(scope, observer, null, (byte) 2), completion);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
