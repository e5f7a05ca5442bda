package unnamed;

/** Phase of a document load, as the PDF reader's state and the chrome show it. */
public enum LoadState {
    LOADING,
    READY,
    ERROR,
    CLOSED
}
