package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/** Stand-in for Media3 DefaultAnalyticsCollector's MediaPeriodQueueTracker: the queue, the playing, reading and current period ids. */
public class PeriodQueueTracker {
    public Object queue;
    public MediaSource.MediaPeriodId playingId;
    public MediaSource.MediaPeriodId readingId;
    public Object currentId;
    public Object setting;

    /** The current period id for the player: the playing one (the player's own period lookup is not modelled). */
    public static MediaSource.MediaPeriodId findCurrent(PlaybackSource player, FrozenList queue, MediaSource.MediaPeriodId playingId, Setting setting) {
        return playingId;
    }

    /** The player's timeline state as last updated. */
    public Object timeline;

    /** Updates the tracked timeline from the player's snapshot. */
    public void update(Object timelineSnapshot) {
        timeline = timelineSnapshot;
    }
}
