/*
 * The kind byte picks which of two text buttons this block composes, each sharing one showDialog
 * state. Both buttons close the dialog by setting that state to false, and only kind 20 then runs
 * onConfirm. Any other kind makes invoke throw.
 */
package unnamed;

/**
 * The clip delete dialog's buttons (EditActions), by kind: 20 the confirm button (hides the dialog,
 * then runs the delete), 4 the dismiss button (hides the dialog).
 */
public final class ContentBuilder implements ComposableContent {
    public final MutableStateHolder showDialog;
    public final Action onConfirm;
    public final byte kind;

    public ContentBuilder(MutableStateHolder showDialog, Action onConfirm, byte kind) {
        this.showDialog = showDialog;
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kinds 20 and 4 are handled, and any other byte ends in the IllegalStateException
        // below.
        switch (kind) {
            case 20:
                Buttons.textButton(() -> {
                    // Because the dialog is hidden before onConfirm runs, the state is already
                    // false even if the delete throws.
                    showDialog.setValue(Boolean.FALSE);
                    onConfirm.invoke();
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, null, StaticContents.DELETE_CONTENT, (Composer) composer, 0, 0);
                break;
            case 4:
                Buttons.textButton(() -> {
                    showDialog.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, null, StaticContents.CLOSE_CONTENT, (Composer) composer, 0, 0);
                break;
            default:
                // An unknown kind fails at composition time, not silently.
                throw new IllegalStateException("ContentBuilder kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
