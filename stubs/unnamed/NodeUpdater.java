package unnamed;

/** Stand-in for one of Compose UI's node setters: sets one value on the node being composed. */
public interface NodeUpdater {
    void apply(Object node, Object value);
}
