package unnamed;

/** Whether a timeline ruler tick is a labelled major tick or a short minor one. */
public enum TickType {
    MAJOR,
    MINOR
}
