package unnamed;

/** Stand-in for Compose foundation's SelectionHandleAnchor: where a handle is anchored to its position. */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
