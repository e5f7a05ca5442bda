package unnamed;

/**
 * Something that provides items by position (FrameFactory is one): as a media seek map, its
 * duration, whether it has cue points for its track, and the seek points around a time.
 */
public interface ItemProvider {
    long getDurationUs();

    boolean hasCuesForTrack();

    androidx.media3.extractor.SeekMap.SeekPoints getSeekPoints(long timeUs);
}
