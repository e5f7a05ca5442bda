package unnamed;

/** Stand-in for Compose UI's SemanticsOwner: the root of a composition's semantics nodes. */
public final class SemanticsTree {
    public final SemanticsEntry root = new SemanticsEntry(-1);

    public SemanticsEntry getRootNode() {
        return root;
    }

    /** The root node, as ScrollCaptureSession reads it. */
    public SemanticsEntry root() {
        return root;
    }

    /** The root node, as other callers read it. */
    public SemanticsEntry getRoot() {
        return root;
    }
}
