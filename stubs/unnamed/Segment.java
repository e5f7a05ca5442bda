package unnamed;

/** Stand-in for Media3 HLS's media playlist Segment. */
public class Segment extends TimedSegment {
}
