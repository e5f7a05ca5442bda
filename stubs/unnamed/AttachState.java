package unnamed;

/** Stand-in for whether the node behind an AttachKey is attached. */
public enum AttachState {
    Attached,
    Detached
}
