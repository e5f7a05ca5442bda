package unnamed;

/** One reversed clip's progress (0..1) as the reverse stage's: step of count clips done plus this one's share. */
public final class ReverseStepProgress implements ErrorSink {
    public final int step;
    public final int count;
    public final ItemAction progress;

    public ReverseStepProgress(int step, int count, ItemAction progress) {
        this.step = step;
        this.count = count;
        this.progress = progress;
    }

    @Override
    public Object handle(Object fraction) {
        return progress.invoke((float) ((step + ((Number) fraction).doubleValue()) / count));
    }
}
