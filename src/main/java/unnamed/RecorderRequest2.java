package unnamed;

/**
 * A request for high-resolution waveform peaks of one audio source (AudioMediaLoader.extractAudioAsync):
 * the id the chunks are reported under, the source path, how many peaks per second, and the
 * range in microseconds (null for the source's start or end).
 */
public final class RecorderRequest2 {
    public final String id;
    public final String path;
    public final int samplesPerSecond;
    public final Long startUs;
    public final Long endUs;

    public RecorderRequest2(String id, String path, int samplesPerSecond, Long startUs, Long endUs) {
        this.id = id;
        this.path = path;
        this.samplesPerSecond = samplesPerSecond;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
