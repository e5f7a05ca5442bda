package unnamed;

/** Stand-in for the renamed host that a library controller is attached to (no member is called on it). */
public interface ControllerHost {
}
