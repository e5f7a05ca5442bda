package unnamed;

/** Stand-in for a library value: a transcoder's player state. */
public class PlayerState {
}
