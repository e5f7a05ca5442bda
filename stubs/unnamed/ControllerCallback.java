package unnamed;

/** Stand-in for the renamed callback that a library controller reports to (no member is called on it). */
public interface ControllerCallback {
}
