package unnamed;

/** An audio clip's levels: per bucket of equal time, the peak and the RMS (0..1). */
public final class DecodeResult {
    public final float[] peaks;
    public final float[] rms;

    public DecodeResult(float[] peaks, float[] rms) {
        this.peaks = peaks;
        this.rms = rms;
    }
}
