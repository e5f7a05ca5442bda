package unnamed;

/** Stand-in for the Material3 component default the drag handle reads and does not use. */
public final class ComponentStyle {
}
