/*
 * A modifier node that ties an ItemAnimator to drawing. On detach it cancels the animator and
 * clears its current reference. On draw it draws the node's children when the animator's item list
 * is empty. Equality and hashing use only the animator, so two nodes that share one animator
 * compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements DrawNode {
    public ItemAnimator animator;

    @Override
    public final void onAttach() {
        // Only dereferences the animator, which fails with a NullPointerException if none was
        // assigned before attach.
        this.animator.getClass();
    }

    @Override
    public final void onDetach() {
        ItemAnimator itemAnimator = this.animator;
        // After detach the animator is cancelled and no longer holds a current reference.
        itemAnimator.cancel();
        itemAnimator.current = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        return Preconditions2.areEqual(this.animator, ((DisplayingDisappearingItemsNode) other).animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final void draw(ContentDrawScope measureScope) {
        ArrayList items = (ArrayList) this.animator.items;
        if (items.size() > 0) {
            Casts.checkCast(items.get(0));
            throw null;
        }
        measureScope.drawChildren();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
    }
}
