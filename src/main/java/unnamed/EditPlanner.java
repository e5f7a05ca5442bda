package unnamed;

/**
 * A class that merges several small ones; kind picks which (8 is EqualizerBandType's factory, 4 Glide's
 * empty request manager tree node). Only what the callers in the build use is written.
 */
public final class EditPlanner implements com.bumptech.glide.manager.RequestManagerTreeNode {
    public final byte kind;

    public EditPlanner(byte kind) {
        this.kind = kind;
    }

    /** Kind 4, Glide's empty request manager tree node: no descendants. */
    @Override
    public java.util.Set<com.bumptech.glide.RequestManager> getDescendants() {
        return java.util.Collections.emptySet();
    }
}
