package unnamed;

/** The delete dialog's dismiss button (kind 5): a text button that hides the dialog. */
public final class DialogDismissButton implements ComposableContent {
    public final MutableStateFlag dialogState;
    public final byte kind;

    public DialogDismissButton(MutableStateFlag dialogState, byte kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Buttons.textButton(new StateSetLambda(dialogState, (byte) 11), null, true, null, null, null, StaticContents.CLOSE_CONTENT,
                (Composer) composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
