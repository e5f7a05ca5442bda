package unnamed;

/** Stand-in for the coroutine internals' safe-cast lambda of a polymorphic key; kind 8 casts to a dispatcher. */
public final class ModifierMask {
    public final byte kind;

    public ModifierMask(byte kind) {
        this.kind = kind;
    }

    /** Returns the element as the key's subtype, or null when it is not one. */
    public Object apply(Object element) {
        return element instanceof NodeBase ? element : null;
    }
}
