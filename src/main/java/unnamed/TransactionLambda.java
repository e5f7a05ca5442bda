package unnamed;

/** The text panel's duration button (kind 20): stretches the selected text layer over the whole video. */
public final class TransactionLambda implements Action {
    public final ActionHandler onEvent;
    public final VideoTextEditTransaction transaction;
    public final byte kind;

    public TransactionLambda(ActionHandler onEvent, VideoTextEditTransaction transaction, byte kind) {
        this.onEvent = onEvent;
        this.transaction = transaction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onEvent.invoke(new MoveClipOp(0L, transaction.draft.getTotalDurationMs()));
        return kotlin.Unit.INSTANCE;
    }
}
