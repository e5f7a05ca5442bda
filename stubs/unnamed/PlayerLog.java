package unnamed;

/** Stand-in for Media3's ExoPlayerImpl log tag, read where the player's callbacks start. */
public final class PlayerLog {
    public static final String TAG = "ExoPlayerImpl";

    private PlayerLog() {
    }
}
