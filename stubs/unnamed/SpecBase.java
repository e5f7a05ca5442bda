package unnamed;

/** Stand-in for Compose UI's ModifierNodeElement: a modifier element that makes its node (a ModifierNode) and updates that node when the element changes. */
public abstract class SpecBase implements ModifierChain {
    /** Makes the element's node. */
    public abstract ModifierNode create();

    /** Brings an existing node up to this element's values. */
    public abstract void update(ModifierNode node);
}
