package unnamed;

/**
 * The delete dialog's confirm button (kind 21): a text button that hides the dialog and deletes the
 * selected text layer.
 */
public final class DialogConfirmButton implements ComposableContent {
    public final ActionHandler onEvent;
    public final MutableStateFlag dialogState;
    public final byte kind;

    public DialogConfirmButton(ActionHandler onEvent, MutableStateFlag dialogState, byte kind) {
        this.onEvent = onEvent;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Action onClick = () -> {
            dialogState.setValue(Boolean.FALSE);
            onEvent.invoke(DeleteLayerOp.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        Buttons.textButton(onClick, null, true, null, null, null, StaticContents.DELETE_CONTENT, (Composer) composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
