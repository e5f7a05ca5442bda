package unnamed;

/** Stand-in for a Media3 chunk/track source (DASH's ChunkExtractor where SegmentCursor holds one). */
public interface TrackSource {
}
