package unnamed;

/** Stand-in for kotlin's AbstractCoroutineContextElement: a context element that keeps its key. */
public abstract class AbstractNodeBase implements NodeInterface {
    public final NodeKey kind;

    public AbstractNodeBase(NodeKey kind) {
        this.kind = kind;
    }
}
