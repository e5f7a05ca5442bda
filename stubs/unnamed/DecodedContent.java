package unnamed;

/** Stand-in for Media3's Subtitle: the cues that one decoded sample holds. */
public interface DecodedContent {
}
