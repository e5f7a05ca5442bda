package unnamed;

/** Stand-in for a library value: the auto-exposure state. */
public class AeState {
}
