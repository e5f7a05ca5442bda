package unnamed;

/** An event delivered to each registered listener in turn (accept gets one listener). */
public interface ValueConsumer {
    void accept(Object listener);
}
