package unnamed;

/** Stand-in for Media3's ProgressiveMediaPeriod as its sample streams read it: one queue per track, the loader and its retry policy. */
public class ProgressiveTrackSource {
    public TrackQueue[] sampleQueues = new TrackQueue[0];
    public final LoaderOptions loader = new LoaderOptions();
    /** The minimum retry count for a data type; Integer.MIN_VALUE leaves it to the load task. */
    public RetryPolicy errorPolicy = dataType -> Integer.MIN_VALUE;
    public int dataType = 1;
    public boolean loadingFinished;
    public boolean readSuppressed;

    public boolean isReadSuppressed() {
        return readSuppressed;
    }

    /** Told before a track is read; the stand-in keeps no per-track format state. */
    public void notifyFormat(int track) {
    }

    /** Told when a track had nothing to read; the stand-in has no deferred load to retry. */
    public void retryDeferred(int track) {
    }

    /** Media3's LoadErrorHandlingPolicy as read here. */
    public interface RetryPolicy {
        int getMinimumRetryCount(int dataType);
    }
}
