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

    public void consume() {
        consumed = true;
    }
}
