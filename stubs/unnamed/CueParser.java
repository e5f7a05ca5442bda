package unnamed;

/** Stand-in for Media3's SubtitleParser under its renamed name: what a subtitle parser factory creates for a format. */
public interface CueParser {
}
