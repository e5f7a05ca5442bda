package unnamed;

/** An edit of a text layer (ClipState) for a text edit session; kind 1 sets the layer's text to the session's input. */
public final class DraftEdit implements ActionHandler {
    public final VideoTextEditTransaction transaction;
    public final byte kind;

    public DraftEdit(VideoTextEditTransaction transaction, byte kind) {
        this.transaction = transaction;
        this.kind = kind;
    }

    @Override
    public Object handle(Object layer) {
        switch (kind) {
            case 1:
                return ClipState.copyWith((ClipState) layer, null, 0L, 0L, transaction.input, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                        0, 0, 0, false, null, false, null, 0x7ffef);
            default:
                throw new UnsupportedOperationException("DraftEdit kind " + kind + " is not written yet");
        }
    }
}
