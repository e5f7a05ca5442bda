package unnamed;

/** Stand-in for a library holder of an audio stream's config. */
public class StreamHolder {
    public StreamConfig config;
}
