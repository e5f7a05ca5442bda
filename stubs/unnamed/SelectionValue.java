package unnamed;

/** Stand-in for Media3's Tracks: the track groups a player has selected; callers name only the type. */
public interface SelectionValue {
}
