package unnamed;

/** The reverse pre-render stage's progress: its share (0..1) of the whole render's progress, which starts at 0. */
public final class TranscodeProgress {
    public final ErrorSink onProgress;
    public final double share;

    public TranscodeProgress(ErrorSink onProgress, double share) {
        this.onProgress = onProgress;
        this.share = share;
    }

    public void update(double fraction) {
        onProgress.invoke(fraction * share);
    }
}
