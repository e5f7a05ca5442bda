package unnamed;

/** Stand-in for Media3's DefaultAnalyticsCollector as its queue update reads it. */
public class StreamBinding {
    public ChannelHost channelHost;
}
