package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for the fling part of Compose's ScrollingLogic: the served fling behaviour and the coroutine context a fling runs in. */
public final class FlingAnimator {
    public final FlingBehavior behavior;
    public final CoroutineContext context;

    public FlingAnimator(FlingBehavior behavior, CoroutineContext context) {
        this.behavior = behavior;
        this.context = context;
    }
}
