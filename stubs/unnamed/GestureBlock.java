package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the text selection gesture run once per gesture: it lasts until every pointer is up. */
public final class GestureBlock implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final SelectionManagerRef selectionManager;
    public final GestureConfig config;
    public final PointerStateRef pointerState;
    public final Continuation<?> completion;

    public GestureBlock(CoroutineScope scope, SelectionManagerRef selectionManager, GestureConfig config,
            PointerStateRef pointerState, Continuation<?> completion) {
        this.scope = scope;
        this.selectionManager = selectionManager;
        this.config = config;
        this.pointerState = pointerState;
        this.completion = completion;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        // Unlike Compose's selection gesture, this only waits for all pointers up; the stored
        // scope, manager, config and pointer state are ignored.
        return ForEachGestureKt.awaitAllPointersUp((PointerInputScope) pointerScope, (Continuation) continuation);
    }
}
