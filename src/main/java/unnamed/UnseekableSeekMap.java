/*
 * SeekMap for media3 extraction that maps every requested time to a single seek point at that time
 * and byte position 0, and reports an unset duration.
 */
package unnamed;

public final class UnseekableSeekMap implements androidx.media3.extractor.SeekMap {

    @Override
    public final androidx.media3.extractor.SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The same point is used as both the before and the after point, so seeking resolves to
        // the requested time at the stream start.
        androidx.media3.extractor.SeekPoint position = new androidx.media3.extractor.SeekPoint(timeUs, 0L);
        return new androidx.media3.extractor.SeekMap.SeekPoints(position, position);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        // This is Long.MIN_VALUE + 1, the value media3 uses for an unset time.
        return -9223372036854775807L;
    }
}
