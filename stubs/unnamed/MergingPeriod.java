package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

/** Stand-in for Media3's MergingMediaPeriod: its child periods, how many are still preparing, the merged track groups and its callback. */
public class MergingPeriod {
    public SourcePeriod[] periods;
    public int pendingPrepareCount;
    public TrackGroupArray trackGroups;
    public Callback callback;

    public interface Callback {
        void onPrepared(MergingPeriod period);

        void onFrameReleased(MergingPeriod period);
    }
}
