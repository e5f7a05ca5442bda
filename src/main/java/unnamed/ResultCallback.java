package unnamed;

/** A callback told the outcome of an asynchronous step: the value, or null when there is none. */
public interface ResultCallback {
    /** Ignored unless overridden: MediaUtils3 names this type among its supertypes but takes no outcome. */
    default void onResult(Object value) {
    }
}
