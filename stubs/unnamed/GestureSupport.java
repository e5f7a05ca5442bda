package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in that lets Kotlin callers pass the continuation to Compose's forEachGesture. */
public final class GestureSupport {
    private GestureSupport() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object forEachGesture(PointerInputScope scope, Function2 block, Continuation<?> continuation) {
        return ForEachGestureKt.forEachGesture(scope, block, (Continuation) continuation);
    }
}
