package unnamed;

/** Stand-in for Media3 DefaultAnalyticsCollector's queue state: the period queue tracker and the player. */
public class ChannelHost {
    public PeriodQueueTracker controller;
    public PlaybackSource player;
}
