package unnamed;

/** Stand-in for a library handler of a player state with media info. */
public interface ResultHandler {
    void handle(PlayerState state, MediaInfo info);
}
