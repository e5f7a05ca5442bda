package unnamed;

/** Stand-in for Media3's SubtitleParser.Factory under its renamed name: which formats it parses, their cue replacement behaviour, the parser. */
public interface SubtitleParserFactory {
    boolean supportsFormat(TrackFormat format);

    /** Media3's getCueReplacementBehavior: 1 merge, 2 replace. */
    int getSupportLevel(TrackFormat format);

    CueParser createSubtitleParser(TrackFormat format);
}
