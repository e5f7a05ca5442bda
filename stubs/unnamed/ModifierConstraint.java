package unnamed;

/**
 * Stand-in for kotlin's AbstractCoroutineContextKey: a key for a subtype of an element, with the
 * topmost base key and the cast that picks out elements of the subtype.
 */
public final class ModifierConstraint implements NodeKey {
    public final NodeKey kind;
    public final ModifierMask factory;

    public ModifierConstraint(NodeKey baseKey, ModifierMask factory) {
        this.factory = factory;
        this.kind = baseKey instanceof ModifierConstraint ? ((ModifierConstraint) baseKey).kind : baseKey;
    }
}
