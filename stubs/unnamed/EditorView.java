package unnamed;

/** Stand-in for Compose UI's SemanticsPropertyReceiver: the node that semantics properties are set on. */
public interface EditorView {
    void set(PropertyKey key, Object value);
}
