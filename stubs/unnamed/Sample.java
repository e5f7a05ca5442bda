package unnamed;

/** Stand-in for a muxer sample: its time and encoded bytes. */
public final class Sample {
    public final long timeUs;
    public final byte[] data;

    public Sample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }

    /**
     * The same renamed name also stands for Compose UI's PointerInputChange as a text field's
     * long press handler sees it: its position (packed offset), consumed once handled.
     */
    public long position;
    public boolean consumed;
    /** The change's uptime in ms (a velocity tracker's point time). */
    public long time;

    /** A change at other's time whose position is this one's plus other's (packed x high, y low). */
    public Sample merge(Sample other) {
        Sample sum = new Sample(other.time, null);
        sum.time = other.time;
        sum.position = PackedOffset.plus(position, other.position);
        return sum;
    }

    public void consume() {
        consumed = true;
    }
}
