package unnamed;

/** Hands a probed duration to its callback on the thread that runs it (the main thread). */
public final class DurationReplyTask implements Runnable {
    public final DurationCallback callback;
    public final MediaProbe probe;
    public final MediaRequest request;
    public final long durationUs;

    public DurationReplyTask(DurationCallback callback, MediaProbe probe, MediaRequest request, long durationUs) {
        this.callback = callback;
        this.probe = probe;
        this.request = request;
        this.durationUs = durationUs;
    }

    @Override
    public void run() {
        callback.onDuration(request, durationUs);
    }
}
