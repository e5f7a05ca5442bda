// Stands in for Compose foundation's TapGestureDetectorKt under its renamed name; it calls the real
// awaitFirstDown.
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;

/** Waits for the first pointer down of a gesture. */
public final class DownDetection {
    private DownDetection() {
    }

    /**
     * awaitFirstDown with Kotlin's default-argument mask over (requireUnconsumed, pass): bit 0 set
     * takes requireUnconsumed's default (true), else a down already consumed is returned too (the
     * caller tests isConsumed); the pass is always the main pass. Returns the down or the suspend
     * marker.
     */
    public static Object awaitFirstDown(AwaitPointerEventScope scope, Continuation<? super PointerInputChange> frame, int defaults) {
        return TapGestureDetectorKt.awaitFirstDown(scope, (defaults & 1) != 0, PointerEventPass.Main, frame);
    }
}
