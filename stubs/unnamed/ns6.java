package unnamed;

/** Stand-in for a renamed receiver (ns6) of the values SuspendLambdaTask kind 23 collects. */
public interface ns6 {
    void accept(Object value);
}
