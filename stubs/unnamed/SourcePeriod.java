package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

/** Stand-in for a Media3 media period as the merging period reads it: prepared, with its track groups. */
public class SourcePeriod {
    public TrackGroupArray trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException("Period not prepared");
        }
    }
}
