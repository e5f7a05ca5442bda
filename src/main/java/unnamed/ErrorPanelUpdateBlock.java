/*
 * Holds the error panel's arguments, so Compose can call VideoEditorUtils.VideoPreviewErrorPanel
 * again on its own when only this panel needs recomposing.
 */
package unnamed;

/** The restart block of VideoEditorUtils.VideoPreviewErrorPanel: composes the panel again with the same arguments. */
public final class ErrorPanelUpdateBlock implements Callback2 {
    private final String errorMessage;
    private final Action onCancel;
    private final Action onConfirm;
    private final ModifierChain modifier;
    private final int changed;

    public ErrorPanelUpdateBlock(String errorMessage, Action onCancel, Action onConfirm, ModifierChain modifier, int changed) {
        this.errorMessage = errorMessage;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit of changed forces the rerun, and updateChangedFlags turns the stored change
        // flags into the form a fresh call expects.
        VideoEditorUtils.VideoPreviewErrorPanel(errorMessage, onCancel, onConfirm, modifier, (ActionState) composer,
                CoroutineUtils2.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
