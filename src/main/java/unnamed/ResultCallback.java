package unnamed;

/** A callback told the outcome of an asynchronous step: the value, or null when there is none. */
public interface ResultCallback {
    void onResult(Object value);
}
