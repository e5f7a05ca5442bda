package unnamed;

/** Semantics of the text bar's confirm button (kind 0): tagged with the edit session's id. */
public final class TransactionSemantics implements ActionHandler {
    public final VideoTextEditTransaction transaction;
    public final byte kind;

    public TransactionSemantics(VideoTextEditTransaction transaction, byte kind) {
        this.transaction = transaction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((SemanticsScope) scope).put(SemanticsKeys.TEST_TAG, "text_confirm_" + transaction.id);
        return kotlin.Unit.INSTANCE;
    }
}
