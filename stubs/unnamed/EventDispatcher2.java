package unnamed;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.MediaClock;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Media3 transformer's TransformerMediaClock under its renamed name: the position is the least of each track's latest time.
 * A track's time only moves forward; times that don't pass its last one are ignored.
 */
public final class EventDispatcher2 implements MediaClock {
    private final Map<Integer, Long> trackTimesUs = new HashMap<>();
    private long minTrackTimeUs;

    /** Records the latest time of the track of this type. */
    public synchronized void setPosition(int trackType, long timeUs) {
        Long previousUs = trackTimesUs.get(trackType);
        if (previousUs != null && timeUs <= previousUs) {
            return;
        }
        trackTimesUs.put(trackType, timeUs);
        if (previousUs == null || previousUs == minTrackTimeUs) {
            long min = Long.MAX_VALUE;
            for (long trackTimeUs : trackTimesUs.values()) {
                min = Math.min(min, trackTimeUs);
            }
            minTrackTimeUs = min;
        }
    }

    @Override
    public synchronized long getPositionUs() {
        return minTrackTimeUs;
    }

    /** Playback speed is not changed: samples are passed on as they are read. */
    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return PlaybackParameters.DEFAULT;
    }
}
