/*
 * Describes a modifier node that applies a transform function. create builds a TransformNode
 * holding the function. update swaps a new function into an existing node, recomputes the output
 * at once if the node already has input, and notifies the node only when the result differs.
 * equals and update both compare the function by identity, so a new function instance counts as a
 * change.
 */
package unnamed;

final class ModifierElement extends SpecBase {
    public final ActionHandler transform;

    public ModifierElement(ActionHandler actionHandler) {
        this.transform = actionHandler;
    }

    @Override
    public final ModifierNode create() {
        TransformNode node = new TransformNode(TextRanges.empty);
        node.transform = this.transform;
        return node;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModifierElement) {
                ActionHandler actionHandler = ((ModifierElement) obj).transform;
                ActionHandler actionHandler2 = this.transform;
                return actionHandler2 == actionHandler;
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode baseSink) {
        TransformNode node = (TransformNode) baseSink;
        ActionHandler actionHandler = node.transform;
        ActionHandler actionHandler2 = this.transform;
        if (actionHandler != actionHandler2) {
            node.transform = actionHandler2;
            TransformInput input = node.input;
            if (input != null) {
                // Nothing is recomputed when the node has no input yet.
                TransformResult result = (TransformResult) actionHandler2.invoke(input);
                if (!Preconditions2.areEqual(result, node.output)) {
                    node.output = result;
                    node.onOutputChanged();
                }
            }
        }
    }

    public final int hashCode() {
        return this.transform.hashCode();
    }
}
