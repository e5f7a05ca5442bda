package unnamed;

/** Stand-in for a library event that a dispatcher hands to its sink. */
public class DispatchedEvent {
}
