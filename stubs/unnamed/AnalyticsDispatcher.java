package unnamed;

import android.os.Looper;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Stand-in for Media3's DefaultAnalyticsCollector (its members are private): sends an event with
 * its event time to the listener set, and releases the set when the player is released.
 */
public class AnalyticsDispatcher {
    public final ListenerSet<Object> listeners = new ListenerSet<>(
            Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), Clock.DEFAULT, (listener, flags) -> { });
    /** The current event time, or null before one is set. */
    public AnalyticsListener.EventTime currentEventTime;

    public AnalyticsListener.EventTime currentEventTime() {
        return currentEventTime;
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<Object> event) {
        listeners.sendEvent(eventFlag, event);
    }

    /** The player's media periods: the one playing and the one its renderers read. */
    public final PeriodQueueTracker periodQueue = new PeriodQueueTracker();

    /** The current event time moved to the given media period (null while there is no current time). */
    public AnalyticsListener.EventTime eventTimeFor(MediaSource.MediaPeriodId periodId) {
        AnalyticsListener.EventTime now = currentEventTime;
        if (now == null || periodId == null) {
            return now;
        }
        return new AnalyticsListener.EventTime(now.realtimeMs, now.timeline, now.windowIndex, periodId,
                now.eventPlaybackPositionMs, now.currentTimeline, now.currentWindowIndex, now.currentMediaPeriodId,
                now.currentPlaybackPositionMs, now.totalBufferedDurationMs);
    }

    /** The event time of the period being read. */
    public AnalyticsListener.EventTime readingEventTime() {
        return eventTimeFor(periodQueue.readingId);
    }
}
