/*
 * Sends one of two analytics events through a video renderer's listener, picked by the constructor
 * used. The (value, count) constructor sets kind 0, which sends event 1021 timed at the currently
 * playing period. The (Exception) constructor sets kind 1, which sends event 1030 timed at the
 * reading period.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final VideoEventDispatcher owner;
    public final byte kind;

    public DispatchRunnable(VideoEventDispatcher renderTask, long value, int count) {
        this.kind = 0;
        this.owner = renderTask;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        VideoEventDispatcher renderTask = this.owner;
        switch (kind) {
            case 0:
                // The owner's listener must be a PlayerComponentListener, or this cast fails.
                PlayerComponentListener listener = (PlayerComponentListener) renderTask.listener;
                String tag = PlayerLog.TAG;
                AnalyticsDispatcher dispatcher = listener.player.analytics;
                dispatcher.sendEvent(dispatcher.eventTimeFor(dispatcher.periodQueue.playingId), 1021, new EventAction((byte) 22));
                return;
            default:
                PlayerComponentListener listener2 = (PlayerComponentListener) renderTask.listener;
                String tag2 = PlayerLog.TAG;
                AnalyticsDispatcher dispatcher2 = listener2.player.analytics;
                dispatcher2.sendEvent(dispatcher2.readingEventTime(), 1030, new EventAction((byte) 21));
                return;
        }
    }

    public DispatchRunnable(VideoEventDispatcher renderTask, Exception error) {
        this.kind = 1;
        this.owner = renderTask;
    }
}
