package unnamed;

/** A zoom step applied to a viewer session (carried by SessionUpdate); callers name only the type. */
public interface ZoomAction {
}
