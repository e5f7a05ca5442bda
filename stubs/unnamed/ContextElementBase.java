package unnamed;

/** Stand-in for Kotlin's AbstractCoroutineContextElement: a coroutine context element found by its key. */
public abstract class ContextElementBase implements CoroutineContext2 {
    public final NodeKey key;

    protected ContextElementBase(NodeKey key) {
        this.key = key;
    }

    public NodeKey getKey() {
        return key;
    }
}
