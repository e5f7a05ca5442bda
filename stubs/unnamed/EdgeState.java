package unnamed;

/** Stand-in for Compose foundation's selection CrossStatus: whether the start anchor lies before, after or on the end anchor. */
public enum EdgeState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
