package unnamed;

/** A DurationPolicy's verdict. */
public enum PolicyResult {
    ACCEPT,
    REJECT
}
