package unnamed;

/** The final export pass's progress (0..1): its share of the whole render's, after the pre-render stages' shares. */
public final class FrameTransformer implements ErrorSink {
    public final ErrorSink onProgress;
    public final double reverseShare;
    public final double transitionShare;
    public final double share;

    public FrameTransformer(ErrorSink onProgress, double reverseShare, double transitionShare, double share) {
        this.onProgress = onProgress;
        this.reverseShare = reverseShare;
        this.transitionShare = transitionShare;
        this.share = share;
    }

    @Override
    public Object handle(Object fraction) {
        return onProgress.invoke(reverseShare + transitionShare + ((Number) fraction).doubleValue() * share);
    }
}
