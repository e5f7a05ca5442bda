package unnamed;

/**
 * Stand-in for Compose runtime's snapshot-flow manager with one subscription: the subscription it
 * serves and the objects read for it so far (one kept alone, more in a WatchSet).
 */
public final class SubscriptionFlowManager {
    public FlowSubscription subscription;
    public WatchSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
