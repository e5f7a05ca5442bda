package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;

/** Stand-in for the recomposer's work loop that its runner runs with the parent frame clock. */
public interface RecompositionHandler {
    /** Runs the loop; returns its result or the suspend marker. */
    Object run(Object scope, MonotonicFrameClock frameClock, Continuation<?> continuation);
}
