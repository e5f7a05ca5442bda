package unnamed;

/** Stand-in for a renamed library consumer that takes one item (MultiStepCoroutine kind 1). */
public interface ItemSink {
    void accept(Object item);
}
