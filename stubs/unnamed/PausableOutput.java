package unnamed;

/** Stand-in for CameraX's EncoderImpl.ByteBufferInput: a byte-buffer encoder input that can be made inactive. */
public final class PausableOutput implements RecorderOutput {
    public volatile boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The consumers of its latest value, each with the executor it is told on. */
    public final java.util.Map<OutputConsumer, java.util.concurrent.Executor> consumers = new java.util.LinkedHashMap<>();
    /** The latest value, given to each new consumer. */
    public Object latestValue;
}
