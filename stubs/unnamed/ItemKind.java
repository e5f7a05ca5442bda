package unnamed;

/** Stand-in for a renamed library's control events of a queued event list: flush, discard, cancel and cancel-all. */
public enum ItemKind implements MessageEvent {
    FLUSH,
    DISCARD,
    CANCEL,
    CANCEL_ALL
}
