package unnamed;

/** Stand-in for Compose UI's SemanticsOwner: the root of a composition's semantics nodes. */
public final class SemanticsTree {
    public final SemanticsEntry root = new SemanticsEntry(-1);

    public SemanticsEntry getRootNode() {
        return root;
    }
}
