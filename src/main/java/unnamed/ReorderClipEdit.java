package unnamed;

/** Moves a text layer (ClipState) in time: it starts at startMs and lasts lengthMs, cut at the end of the session's draft. */
public final class ReorderClipEdit implements ActionHandler {
    public final long startMs;
    public final long lengthMs;
    public final VideoTextEditTransaction transaction;

    public ReorderClipEdit(long startMs, long lengthMs, VideoTextEditTransaction transaction) {
        this.startMs = startMs;
        this.lengthMs = lengthMs;
        this.transaction = transaction;
    }

    @Override
    public Object handle(Object layer) {
        long end = Math.min(startMs + Math.max(0L, lengthMs), transaction.draft.getTotalDurationMs());
        return ((ClipState) layer).withRange(startMs, end);
    }
}
