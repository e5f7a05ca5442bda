package unnamed;

import java.util.List;

/**
 * Stand-in for Media3 DASH's AdaptationSet under its renamed name: its id (timeUs), type (count),
 * representations (tracks, FrameRateTrack) and its three descriptor lists.
 */
public final class AdGroup {
    public final long timeUs;
    public final int count;
    public final List tracks;
    public final List states;
    public final List ids;
    public final List flags;

    public AdGroup(long timeUs, int count, List tracks, List states, List ids, List flags) {
        this.timeUs = timeUs;
        this.count = count;
        this.tracks = tracks;
        this.states = states;
        this.ids = ids;
        this.flags = flags;
    }
}
