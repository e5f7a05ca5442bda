package unnamed;

/** Stand-in for Media3 transformer's muxer settings: the longest delay (ms) between tracks' samples that the muxer allows. */
public final class MuxerConfig {
    public final long maxDelayMs;

    public MuxerConfig(long maxDelayMs) {
        this.maxDelayMs = maxDelayMs;
    }
}
