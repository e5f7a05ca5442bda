package unnamed;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.transformer.CompositionPlayer;

/**
 * The video editor's preview session: a fast ExoPlayer for a single clip and a composition player,
 * the mode that says which one plays, the seek generations, and the snapshot the players were last
 * built from. When the current player becomes ready, the current generation is marked ready and
 * nativeReadyListener is called with it.
 */
public final class PlayerSession {
    public final Context context;
    /** Kind 11: holds the AtomicLong time (System.nanoTime) of the last rebuild. */
    public final Object timing;
    public final SeekState seekState;
    public final ExoPlayer singleClipPlayer;
    public final CompositionPlayer compositionPlayer;
    public PlaybackMode mode = PlaybackMode.FAST_SINGLE_CLIP;
    public Object lastSnapshot;
    /** True only while a player is being rebuilt. */
    public boolean updating;
    /** Called with the generation whose player became ready; null for none. */
    public ActionHandler nativeReadyListener;
    /** Called with the PlaybackException when the player of the current mode fails; null for none. */
    public ActionHandler errorListener;
    /** True once the players are released; nothing is played after that. */
    public boolean released;
    /** The listeners the session keeps on its two players (removed when they are released). */
    public final Player.Listener singleClipListener;
    public final Player.Listener compositionListener;

    public PlayerSession(Context context) {
        this.context = context;
        this.timing = new TaggedHolder((byte) 11);
        this.seekState = new SeekState();
        this.singleClipPlayer = new ExoPlayer.Builder(context).build();
        this.compositionPlayer = new CompositionPlayer(context);
        this.singleClipListener = new ReadyListener(PlaybackMode.FAST_SINGLE_CLIP);
        this.compositionListener = new ReadyListener(PlaybackMode.COMPOSITION);
        this.singleClipPlayer.addListener(this.singleClipListener);
        this.compositionPlayer.addListener(this.compositionListener);
    }

    /** The player of the current mode. */
    public Player currentPlayer() {
        return this.mode == PlaybackMode.COMPOSITION ? this.compositionPlayer : this.singleClipPlayer;
    }

    /** A plain seek of the current player; the generation stays as it is. */
    public void seekTo(long positionMs, PreviewOperation reason) {
        currentPlayer().seekTo(positionMs);
    }

    /**
     * Scrubbing seeks the single-clip player to the closest sync frame, which is fast; otherwise
     * seeks are exact.
     */
    public void setScrubbing(boolean scrubbing) {
        this.singleClipPlayer.setSeekParameters(scrubbing ? SeekParameters.CLOSEST_SYNC : SeekParameters.EXACT);
    }

    /** Reports the current generation ready when the player of its mode reaches STATE_READY. */
    private final class ReadyListener implements Player.Listener {
        private final PlaybackMode playerMode;

        ReadyListener(PlaybackMode playerMode) {
            this.playerMode = playerMode;
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState != Player.STATE_READY || mode != playerMode) {
                return;
            }
            long generation = seekState.generation;
            if (seekState.progress != generation && seekState.markReady(generation) && nativeReadyListener != null) {
                nativeReadyListener.handle(generation);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            if (mode == playerMode && errorListener != null) {
                errorListener.handle(error);
            }
        }
    }
}
