// Stand-in for Media3 SimpleBasePlayer's private static getContentPositionMsInternal under its
// renamed form (l65 is SimpleBasePlayer's own short name).
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.transformer.CompositionPlayer;

/** SimpleBasePlayer's static position helpers under their short names. */
public final class l65 {
    private l65() {
    }

    /**
     * The content position of state in ms: the supplied position, or when it is unset the default
     * position of the current playlist item (0 for an empty playlist).
     */
    public static long H0(k65 state, Timeline.Window window) {
        return CompositionPlayer.contentPositionMs(state.state);
    }
}
