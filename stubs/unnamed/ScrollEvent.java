package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a scrollable node's drag block (the body its scroll runs under a priority): the packed drag delta it scrolls by. */
public final class ScrollEvent {
    public final long delta;

    public ScrollEvent(long delta, Continuation<Object> completion) {
        this.delta = delta;
    }
}
