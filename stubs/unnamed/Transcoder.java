package unnamed;

/** Stand-in for a library transcoder whose player state result handlers read. */
public class Transcoder {
    public PlayerState playerState;
}
