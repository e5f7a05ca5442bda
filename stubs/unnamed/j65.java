// Stand-in for Media3 SimpleBasePlayer.State.Builder under its renamed form: the callers set the
// playback state and the three buffered-position suppliers as fields before building.
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

/** A state builder: the fields callers set, over a real State.Builder started from a state. */
public final class j65 {
    private final SimpleBasePlayer.State.Builder builder;
    /** The playback state (Player.STATE_*). */
    public int d;
    /** The total buffered duration supplier. */
    public SimpleBasePlayer.PositionSupplier I;
    /** The content buffered position supplier. */
    public SimpleBasePlayer.PositionSupplier G;
    /** The ad buffered position supplier. */
    public SimpleBasePlayer.PositionSupplier H;

    public j65(k65 from) {
        SimpleBasePlayer.State state = from.state;
        this.builder = state.buildUpon();
        this.d = state.playbackState;
        this.I = state.totalBufferedDurationMsSupplier;
        this.G = state.contentBufferedPositionMsSupplier;
        this.H = state.adBufferedPositionMsSupplier;
    }

    /** The state with this builder's values. */
    public SimpleBasePlayer.State build() {
        return builder.setPlaybackState(d)
                .setTotalBufferedDurationMs(I)
                .setContentBufferedPositionMs(G)
                .setAdBufferedPositionMs(H)
                .build();
    }
}
