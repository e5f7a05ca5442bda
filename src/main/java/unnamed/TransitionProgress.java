package unnamed;

/** One transition render's progress (0..1) as the stage's: the steps done so far plus this one's share, over totalSteps. */
public final class TransitionProgress implements ErrorSink {
    public final ItemAction progress;
    public final ProgressCounter counter;
    public final int totalSteps;
    public final byte kind;

    public TransitionProgress(ItemAction progress, ProgressCounter counter, int totalSteps, byte kind) {
        this.progress = progress;
        this.counter = counter;
        this.totalSteps = totalSteps;
        this.kind = kind;
    }

    @Override
    public Object handle(Object fraction) {
        float share = (float) ((counter.value + ((Number) fraction).doubleValue()) / totalSteps);
        return progress.invoke(Math.max(0.0f, Math.min(1.0f, share)));
    }
}
