package unnamed;

/**
 * Stand-in for Media3 transformer's SampleConsumer as the renamed copy names it: takes encoded
 * samples one input buffer at a time.
 */
public interface SampleSource {
    /** The next free input buffer, or null while none is free. */
    SampleInputBuffer dequeueInputBuffer();

    /** Queues the buffer got from dequeueInputBuffer; false if it can't be taken yet. */
    boolean queueInputBuffer();
}
