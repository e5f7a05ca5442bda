package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stand-in for the renamed handle on Compose runtime's MonotonicFrameClock that the animation loop waits on. */
public final class FrameClock {
    public final MonotonicFrameClock clock;

    public FrameClock(MonotonicFrameClock clock) {
        this.clock = clock;
    }

    /**
     * withFrameNanos: the result of onFrame, or the suspend marker while waiting for the frame. The
     * continuation is typed Object so that Kotlin callers pass their frame as the decompiled code does.
     */
    public Object awaitFrame(Function1 onFrame, Object continuation) {
        return clock.withFrameNanos(onFrame, (Continuation) continuation);
    }
}
