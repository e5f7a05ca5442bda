package unnamed;

/** Stand-in for CameraX's video timestamp corrector: shifts encoder timestamps by a fixed offset. */
public final class TimestampOffset {
    public final long offsetUs;

    public TimestampOffset(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long adjust(long timestampUs) {
        return timestampUs + offsetUs;
    }
}
