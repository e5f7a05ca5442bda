package unnamed;

/** Stand-in for Compose text field's dead key combiner: the accent typed last, waiting for the next character. */
public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
