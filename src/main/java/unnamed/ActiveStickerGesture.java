package unnamed;

/** The sticker overlay's gesture in progress: its pointer and the edit it still waits to commit (null when none). */
public final class ActiveStickerGesture {
    public final long pointerId;
    public final Object pendingCommit;

    public ActiveStickerGesture(long pointerId, Object pendingCommit) {
        this.pointerId = pointerId;
        this.pendingCommit = pendingCommit;
    }
}
