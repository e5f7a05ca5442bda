package unnamed;

/** Stand-in for a library readiness condition polled until it holds. */
public interface Condition {
    boolean isReady();
}
