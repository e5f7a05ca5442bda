package unnamed;

/** Stand-in for Media3 HLS's media playlist Part (a trailing part of a segment). */
public class AudioSegment extends TimedSegment {
}
