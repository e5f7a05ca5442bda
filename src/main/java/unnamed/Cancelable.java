package unnamed;

/** Work that can be cancelled and whose resources can be released (NoOpCancelable does neither). */
public interface Cancelable {
    /** Stops the work. */
    void cancel();

    /** Frees what the work holds. */
    void release();
}
