/*
 * A modifier element that creates a CallbackNode holding a new DrawCache and its callback. On
 * update, it gives the existing node the new callback and then calls onCallbackChanged.
 */
package unnamed;

final class CallbackNodeElement extends SpecBase {
    public final ActionHandler callback;

    public CallbackNodeElement(ActionHandler callback) {
        this.callback = callback;
    }

    @Override
    public ModifierNode create() {
        return new CallbackNode(new DrawCache(), this.callback);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallbackNodeElement)) {
            return false;
        }
        // Compares callbacks by reference, so two elements holding distinct but equal callbacks
        // count as different.
        return this.callback == ((CallbackNodeElement) other).callback;
    }

    @Override
    public void update(ModifierNode node) {
        CallbackNode node2 = (CallbackNode) node;
        node2.callback = this.callback;
        node2.onCallbackChanged();
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }
}
