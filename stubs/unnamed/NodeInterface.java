package unnamed;

/** Stand-in for kotlin's CoroutineContext.Element: a context element looked up and removed by key. */
public interface NodeInterface extends CoroutineContext2 {
    NodeInterface findAncestor(NodeKey key);

    CoroutineContext2 getChildState(NodeKey key);
}
