/*
 * Compose semantics modifier node that passes every applySemantics call to the ActionHandler given
 * at construction.
 */
package unnamed;

public final class ForwardingListener extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.SemanticsModifierNode {
    public final ActionHandler delegate;

    public ForwardingListener(ActionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver event) {
        this.delegate.handle(event);
    }
}
