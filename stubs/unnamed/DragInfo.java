package unnamed;

/** Stand-in for Compose foundation's MouseWheelScrollDelta: a wheel scroll (a packed offset) and whether it applies at once (a precise wheel) instead of animating. */
public final class DragInfo {
    public final long value;
    public final boolean instant;

    public DragInfo(long value, boolean instant) {
        this.value = value;
        this.instant = instant;
    }
}
