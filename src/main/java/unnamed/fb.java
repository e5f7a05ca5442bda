package unnamed;

/**
 * The audio toolbar's back action: closes the open panel if there is one, else goes from a track's
 * or the original sound's actions back to the root actions, else leaves the audio toolbar.
 */
public final class fb implements Action {
    public final EditScope scope;
    public final ActionHandler onScope;
    public final Action onClose;
    public final MutableStateHolder panel;

    public fb(EditScope scope, ActionHandler onScope, Action onClose, MutableStateHolder panel) {
        this.scope = scope;
        this.onScope = onScope;
        this.onClose = onClose;
        this.panel = panel;
    }

    @Override
    public Object invoke() {
        if (panel.getValue() != AudioToolPanel.NONE) {
            panel.setValue(AudioToolPanel.NONE);
        } else if (scope != EditScope.ROOT) {
            onScope.handle(EditScope.ROOT);
        } else {
            onClose.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
