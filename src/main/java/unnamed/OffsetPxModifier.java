/*
 * Modifier element that creates OffsetPxNode instances holding an offset handler and updates them
 * in place. It always sets rtlAware to true.
 */
package unnamed;

final class OffsetPxModifier extends SpecBase {
    public final ActionHandler offset;

    public OffsetPxModifier(ActionHandler offset) {
        this.offset = offset;
    }

    @Override
    public final ModifierNode create() {
        OffsetPxNode node = new OffsetPxNode();
        node.offset = offset;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void update(ModifierNode baseSink) {
        OffsetPxNode node = (OffsetPxNode) baseSink;
        ActionHandler offset = this.offset;
        // The check is by reference, so a new handler object triggers invalidation even if it
        // behaves the same. A node whose rtlAware was off is invalidated too.
        if (node.offset != offset || !node.rtlAware) {
            ColorUtil.nodeOf(node).invalidate(false);
        }
        node.offset = offset;
        node.rtlAware = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        
        OffsetPxModifier casted = (other instanceof OffsetPxModifier) ? (OffsetPxModifier) other : null;
        if (casted != null) {
            // Equality is by identity of the handler, matching the reference check in update.
            return offset == casted.offset;
        }
        
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the handler, which is consistent with equals.
        int result = offset.hashCode();
        return 1231 + (result * 31);
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + offset + ", rtlAware=true)";
    }
}
