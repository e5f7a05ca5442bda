/*
 * Mutable start, end, duration and crop times for one track of a TrackSource, identified by index.
 */
package unnamed;

public final class StreamState {
    public long startUs;
    public long endUs;
    public long durationUs;
    public long cropUs;
    public final TrackSource source;
    public final int trackIndex;

    public StreamState(int trackIndex, TrackSource source) {
        this.source = source;
        this.trackIndex = trackIndex;
    }
}
