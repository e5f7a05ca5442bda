package unnamed;

/** A running media job (extraction, merge) that can be cancelled. */
public interface MediaJob {
    void cancel();
}
