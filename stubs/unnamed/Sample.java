package unnamed;

/** Stand-in for a muxer sample: its time and encoded bytes. */
public final class Sample {
    public final long timeUs;
    public final byte[] data;

    public Sample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
