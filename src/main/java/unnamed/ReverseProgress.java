package unnamed;

/** The transition pre-render stage's progress: its share of the whole render's, after the reverse stage's offset. */
public final class ReverseProgress {
    public final ErrorSink onProgress;
    public final double offset;
    public final double share;

    public ReverseProgress(ErrorSink onProgress, double offset, double share) {
        this.onProgress = onProgress;
        this.offset = offset;
        this.share = share;
    }

    public void update(double fraction) {
        onProgress.invoke(offset + fraction * share);
    }
}
