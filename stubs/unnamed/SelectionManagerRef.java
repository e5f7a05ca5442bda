package unnamed;

/** Stand-in for Compose's text field selection manager, as the selection gesture is handed it. */
public interface SelectionManagerRef {
}
