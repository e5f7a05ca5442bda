package unnamed;

/**
 * Stand-in for a library's state value that callers only pass on (a setup event's state, a camera
 * graph's current state); callers name only the type.
 */
public class StateSnapshot {
}
