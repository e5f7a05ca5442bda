package unnamed;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.PlaybackException;

import kotlin.jvm.functions.Function1;

/**
 * The app's player: a Media3 player, passed through, whose playback errors go to errorListener
 * (when one is set) as the PlaybackException.
 */
public class Player extends ForwardingPlayer {
    public Function1<Object, Object> errorListener;

    public Player(androidx.media3.common.Player player) {
        super(player);
        addListener(new androidx.media3.common.Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                Function1<Object, Object> listener = errorListener;
                if (listener != null) {
                    listener.invoke(error);
                }
            }
        });
    }
}
