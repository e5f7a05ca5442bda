package unnamed;

/** Stand-in for one subscription of Compose runtime's snapshot flow. */
public final class FlowSubscription {
}
