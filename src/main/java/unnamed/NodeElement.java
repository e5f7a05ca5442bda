/*
 * Describes a modifier element that creates and updates NodeWrapper nodes for one NodeDelegate.
 * create builds a fresh wrapper, and update swaps this element's delegate into an existing one.
 * Equality by delegate identity decides whether two elements count as the same.
 */
package unnamed;

/**
 * Element that wraps the given delegate in a {@link NodeWrapper}.
 */
final class NodeElement extends SpecBase {
    public final NodeDelegate ownerNode;

    public NodeElement(NodeDelegate ownerNode) {
        this.ownerNode = ownerNode;
    }

    @Override
    public final ModifierNode create() {
        return new NodeWrapper(this.ownerNode);
    }

    @Override
    public final void update(ModifierNode node) {
        NodeWrapper wrapper = (NodeWrapper) node;

        // Replace the delegate for the current node
        NodeDelegate delegate = wrapper.delegate = this.ownerNode;
        // If the wrapper is already attached, the new delegate is attached to its host right away,
        // because it was not present for the original attach.
        if (wrapper.attached) {
            delegate.attachTo(wrapper.host);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NodeElement) {
                NodeDelegate otherNode = ((NodeElement) other).ownerNode;
                return this.ownerNode == otherNode;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's own hash, while equals compares delegates by identity.
        return ownerNode.hashCode();
    }
}
