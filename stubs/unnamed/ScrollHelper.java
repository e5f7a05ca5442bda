package unnamed;

/** Stand-in for Compose foundation's ScrollingLogic: an offset's component along the scroll axis, and a scroll by it that says what was consumed. */
public final class ScrollHelper {
    public final boolean vertical;
    public final ActionHandler scrollBy;

    public ScrollHelper(boolean vertical, ActionHandler scrollBy) {
        this.vertical = vertical;
        this.scrollBy = scrollBy;
    }

    /** The packed offset's x (high 32 bits) or y (low 32 bits). */
    public float project(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset & 0xffffffffL : offset >> 32));
    }

    public float dispatch(float delta) {
        return (Float) scrollBy.handle(delta);
    }
}
