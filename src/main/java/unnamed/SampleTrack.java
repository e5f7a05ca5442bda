package unnamed;

import androidx.media3.common.TrackGroup;

/** One group of tracks of the current media (media3's Tracks.Group): the group and which of its tracks are selected. */
public final class SampleTrack {
    public final TrackGroup trackGroup;
    /** One flag per track of the group: whether that track is selected. */
    public final boolean[] trackFlags;

    public SampleTrack(TrackGroup trackGroup, boolean[] trackFlags) {
        if (trackFlags.length != trackGroup.length) {
            throw new IllegalArgumentException("one flag per track expected");
        }
        this.trackGroup = trackGroup;
        this.trackFlags = trackFlags.clone();
    }
}
