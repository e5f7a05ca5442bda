/*
 * Builds a fixed-size waveform summary of a time window: callers feed samples through addSample in
 * any order, then read both arrays at once through result.
 */
package unnamed;

/** Folds decoded samples between startUs and endUs into size buckets, keeping each bucket's highest peak and RMS. */
public final class AudioSampler {
    private final long startUs;
    private final long endUs;
    private final float[] peaks;
    private final float[] rms;

    public AudioSampler(long startUs, long endUs, int size) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.peaks = new float[size];
        this.rms = new float[size];
    }

    public void addSample(float peak, float level, long timeUs) {
        // Samples at or past endUs are dropped, so the bucket index stays below size; this also
        // skips any window where endUs equals startUs, so it never divides by zero.
        if (timeUs < startUs || timeUs >= endUs || peaks.length == 0) {
            return;
        }
        // Scales the offset into the window linearly, e.g. startUs 0, endUs 1000000, size 100,
        // timeUs 250000 gives 250000 * 100 / 1000000 = bucket 25.
        int bucket = (int) ((timeUs - startUs) * peaks.length / (endUs - startUs));
        peaks[bucket] = Math.max(peaks[bucket], peak);
        rms[bucket] = Math.max(rms[bucket], level);
    }

    public DecodeResult result() {
        return new DecodeResult(peaks, rms);
    }
}
