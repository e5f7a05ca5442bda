package unnamed;

/** Stand-in for Compose's drag events: a delta (x high, y low 32 bits as float bits), its time, and whether the drag stopped. */
public final class DragDelta {
    public final long delta;
    public final long uptime;
    public final boolean stop;

    public DragDelta(long delta, long uptime, boolean stop) {
        this.delta = delta;
        this.uptime = uptime;
        this.stop = stop;
    }

    /** The sum of both deltas, at the later event's time and stop state. */
    public DragDelta merge(DragDelta other) {
        float x = Float.intBitsToFloat((int) (delta >> 32)) + Float.intBitsToFloat((int) (other.delta >> 32));
        float y = Float.intBitsToFloat((int) delta) + Float.intBitsToFloat((int) other.delta);
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        return new DragDelta(packed, other.uptime, other.stop);
    }
}
