package unnamed;

/**
 * kind picks the analytics event: the (value, count) constructor sets 0 and the error constructor
 * sets 1.
 */
public final class DispatchRunnable implements Runnable {
    public final RenderTask owner;
    public final byte kind;

    public DispatchRunnable(RenderTask renderTask, long value, int count) {
        this.kind = 0;
        this.owner = renderTask;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        RenderTask renderTask = this.owner;
        switch (kind) {
            // The event time is taken from the currently playing period.
            case 0:
                SinkListener listener = (SinkListener) renderTask.callback;
                String tag = PlayerLog.TAG;
                AnalyticsDispatcher dispatcher = listener.host.analytics;
                dispatcher.sendEvent(dispatcher.eventTimeFor((StreamInfo) dispatcher.periodQueue.playingPeriod), 1021, new EventAction((byte) 22));
                return;
            // The event time comes from the reading period instead of the playing one.
            default:
                SinkListener listener2 = (SinkListener) renderTask.callback;
                String tag2 = PlayerLog.TAG;
                AnalyticsDispatcher dispatcher2 = listener2.host.analytics;
                dispatcher2.sendEvent(dispatcher2.readingEventTime(), 1030, new EventAction((byte) 21));
                return;
        }
    }

    public DispatchRunnable(RenderTask renderTask, Exception error) {
        this.kind = 1;
        this.owner = renderTask;
    }
}
