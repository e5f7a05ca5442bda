package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's monotonicFrameClock lookup (k00.u) under its renamed name: the context's frame clock, whose c is withFrameNanos. */
public final class k00 {
    public final MonotonicFrameClock clock;

    private k00(MonotonicFrameClock clock) {
        this.clock = clock;
    }

    public static k00 u(CoroutineContext context) {
        return new k00(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** Runs onFrame with the next frame's time (withFrameNanos). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object c(Function1 onFrame, Object continuation) {
        return clock.withFrameNanos(onFrame, (Continuation) continuation);
    }

    /** The cache of Material's Outlined.OpenWith icon, built on first use by its caller. */
    public static ImageVector B;
}
