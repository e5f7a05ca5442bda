package unnamed;

/** Stand-in for Media3's SpeedProvider under a renamed name: the playback speed at a time and when it next changes (C.TIME_UNSET for never). */
public interface PlaybackSpeedSource {
    /** SpeedProvider.getSpeed(timeUs). */
    float speedAt(long timeUs);

    /** SpeedProvider.getNextSpeedChangeTimeUs(timeUs): the next change after timeUs, or C.TIME_UNSET. */
    long nextChangeTimeUs(long timeUs);
}
