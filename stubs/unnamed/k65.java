// Stand-in for Media3 SimpleBasePlayer.State under its renamed form (the callers read it by short
// field names): a wrapper over the real State. State and PositionSupplier are protected nested
// types of SimpleBasePlayer, so they are held as Object here and read by the CompositionPlayer
// stand-in (a subclass).
package unnamed;

import androidx.media3.transformer.CompositionPlayer;

/** A player state snapshot: a real SimpleBasePlayer.State, with adBufferedPositionMsSupplier as D. */
public final class k65 {
    /** The SimpleBasePlayer.State. */
    public final Object state;
    /** Its ad buffered position supplier (a SimpleBasePlayer.PositionSupplier). */
    public final Object D;

    public k65(Object state) {
        this.state = state;
        this.D = CompositionPlayer.adBufferedPositionSupplier(state);
    }

    /** Builds the state set up in builder. */
    public k65(j65 builder) {
        this(CompositionPlayer.buildState(builder));
    }

    /** buildUpon: a builder holding this state's values. */
    public j65 a() {
        return new j65(this);
    }
}
