package unnamed;

/**
 * Binds the video editor's preview player to its playback coordinator (kind 18): the player that
 * scrubs while an audio track is moved, and the coordinator its scrub seeks go through.
 */
public final class PlaybackBinding {
    public final PlayerSession player;
    public final EditorController seekTarget;
    public final byte kind;

    public PlaybackBinding(PlayerSession player, EditorController seekTarget, byte kind) {
        this.player = player;
        this.seekTarget = seekTarget;
        this.kind = kind;
    }

    /** A scrub seek: the player seeks to the closest sync frame, through the coordinator. */
    public final void scrubTo(long positionMs) {
        this.player.setScrubbing(true);
        this.seekTarget.seekTo(positionMs);
    }
}
