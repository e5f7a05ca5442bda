package unnamed;

/**
 * The gain curve that a volume boost above 1.0x runs through (VolumeAudioProcessor): samples are multiplied by the
 * volume, and a limiter gain keeps every frame within full scale, dropping at once on a peak and recovering
 * over about 100 ms.
 */
public final class Curve {
    /** The limiter gain now applied on top of the volume; 1.0f is unity. */
    public float gain = 1.0f;
    /** How far the gain moves back toward its target per frame. */
    public final float releasePerFrame;

    public Curve(int sampleRate) {
        // Recovers about 63% of the way in 100 ms of frames.
        this.releasePerFrame = 1.0f - (float) Math.exp(-1.0 / (0.1 * Math.max(1, sampleRate)));
    }

    /** Applies volume and the limiter in place to the first count interleaved samples of channelCount channels. */
    public void apply(float[] samples, int channelCount, float volume, int count) {
        int channels = Math.max(1, channelCount);
        for (int start = 0; start + channels <= count; start += channels) {
            float peak = 0.0f;
            for (int c = 0; c < channels; c++) {
                peak = Math.max(peak, Math.abs(samples[start + c] * volume));
            }
            float target = peak > 1.0f ? 1.0f / peak : 1.0f;
            if (target < gain) {
                gain = target;
            } else {
                gain += (target - gain) * releasePerFrame;
            }
            for (int c = 0; c < channels; c++) {
                samples[start + c] = samples[start + c] * volume * gain;
            }
        }
    }
}
