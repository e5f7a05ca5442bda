package unnamed;

import androidx.media3.common.Format;

/**
 * Stand-in for Media3's ExoPlayerImpl.ComponentListener (private): the renderer listener of a player,
 * with the player state its callbacks touch.
 */
public final class PlayerComponentListener {
    public final PlayerState player;

    public PlayerComponentListener(AnalyticsDispatcher analytics) {
        this.player = new PlayerState(analytics);
    }

    /** The ExoPlayerImpl fields the callbacks read and write. */
    public static final class PlayerState {
        public final AnalyticsDispatcher analytics;
        public Format videoFormat;

        public PlayerState(AnalyticsDispatcher analytics) {
            this.analytics = analytics;
        }
    }
}
