package unnamed;

/** Receives the values an observable delivers, or the error it reports (LatestValueDispatcher calls it). */
public interface ValueListener {
    /** A new value (possibly null). */
    void onValue(Object value);

    /** The observable failed. */
    void onError(Throwable cause);
}
