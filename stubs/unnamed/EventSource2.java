package unnamed;

/**
 * Stand-in for the event-source half of Media3's combined source type (CombinedEventSource): a
 * marker interface with no members that anything calls.
 */
public interface EventSource2 {}
