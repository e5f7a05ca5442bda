package unnamed;

/** Stand-in for Compose UI's CacheDrawModifierNodeImpl: a draw node whose callback builds the draw cache, built again after it is invalidated. */
public class CallbackNode extends ModifierNode implements DrawNode {
    public final DrawCache cache;
    /** Builds the cache's draw result from the cache scope (onBuildDrawCache). */
    public ActionHandler callback;
    /** Whether the cache holds a draw result built by the current callback. */
    public boolean cacheValid;

    public CallbackNode(DrawCache cache, ActionHandler callback) {
        this.cache = cache;
        this.callback = callback;
    }

    /** Drops the cached draw result so the next draw builds it with the callback. */
    public void onCallbackChanged() {
        cacheValid = false;
        cache.drawBlock = null;
    }
}
