package unnamed;

/** Stand-in for Compose UI's FocusState as a FocusEventHandler is told it: whether the node or a child has focus. */
public interface FocusStateInfo {
    boolean hasFocus();
}
