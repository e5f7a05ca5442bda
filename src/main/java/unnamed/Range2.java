package unnamed;

/** A span on the timeline in pixels: where it starts and how long it is. */
public final class Range2 {
    public final float position;
    public final float length;

    public Range2(float position, float length) {
        this.position = position;
        this.length = length;
    }
}
