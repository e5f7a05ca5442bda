package unnamed;

/** Stand-in for Media3's Util sample/duration conversions under a renamed name (Media3's own Util does the work). */
public final class TimeConversions {
    private TimeConversions() {
    }

    /** Util.sampleCountToDurationUs(sampleCount, sampleRate). */
    public static long samplesToDurationUs(int sampleRate, long sampleCount) {
        return androidx.media3.common.util.Util.sampleCountToDurationUs(sampleCount, sampleRate);
    }

    /** Util.durationUsToSampleCount(durationUs, sampleRate). */
    public static long durationUsToSamples(int sampleRate, long durationUs) {
        return androidx.media3.common.util.Util.durationUsToSampleCount(durationUs, sampleRate);
    }
}
