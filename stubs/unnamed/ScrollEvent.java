package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a scrollable node's drag block (the body its scroll runs under a priority): the packed drag delta it scrolls by. */
public final class ScrollEvent {
    public final long delta;
    /** A width and height as MediaUtils.computeAspectSize gives them (Media3's Size); delta packs them, width high. */
    public int width;
    public int height;

    public ScrollEvent(int width, int height) {
        this.delta = ((long) width << 32) | (height & 0xFFFFFFFFL);
        this.width = width;
        this.height = height;
    }

    public ScrollEvent(long delta, Continuation<Object> completion) {
        this.delta = delta;
    }
}
