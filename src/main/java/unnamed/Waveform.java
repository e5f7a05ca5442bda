package unnamed;

/**
 * The loudness outline of an audio source: peaks holds, for each of its equal time buckets over
 * durationMs, the largest sample magnitude in that bucket, from 0 (silence) to 1 (full scale).
 */
public final class Waveform {
    public final long durationMs;
    public final float[] peaks;

    public Waveform(long durationMs, float[] peaks) {
        this.durationMs = durationMs;
        this.peaks = peaks;
    }
}
