package unnamed;

/**
 * Stand-in for a renamed library holder that several library classes share under one name: a
 * current value (CameraX's in-flight processing request, SwitchRunnable kind 18), and a pending
 * use-case change (effects, target frame-rate range, use cases to add: MiscHelpers.simulateAddUseCases).
 */
public class FlowHolder {
    /** The value held now, or null. */
    public volatile Object current;
    public Object effects;
    public Object targetRange;
    public Object useCasesToAdd;

    /** Delivers the item: it becomes the value held now. */
    public void deliver(FlowItem item) {
        current = item;
    }
}
