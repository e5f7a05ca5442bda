package unnamed;

/** Stand-in for Media3 HLS's ServerControl of a media playlist (kept as is). */
public final class SegmentInfo {
}
