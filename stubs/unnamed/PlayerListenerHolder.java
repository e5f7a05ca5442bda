package unnamed;

import androidx.media3.transformer.CompositionPlayer;

/** Stand-in for a listener of Media3's CompositionPlayer: the player it belongs to (SwitchRunnable kind 22). */
public final class PlayerListenerHolder {
    public final CompositionPlayer player;

    public PlayerListenerHolder(CompositionPlayer player) {
        this.player = player;
    }
}
