// Stand-in for Media3 SimpleBasePlayer.State under its renamed form (the callers read it by short
// field names): a wrapper over the real State, whose fields are named in full.
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

/** A player state snapshot: the real SimpleBasePlayer.State, with adBufferedPositionMsSupplier as D. */
public final class k65 {
    public final SimpleBasePlayer.State state;
    /** The ad buffered position supplier. */
    public final SimpleBasePlayer.PositionSupplier D;

    public k65(SimpleBasePlayer.State state) {
        this.state = state;
        this.D = state.adBufferedPositionMsSupplier;
    }

    /** Builds the state set up in builder. */
    public k65(j65 builder) {
        this(builder.build());
    }

    /** buildUpon: a builder holding this state's values. */
    public j65 a() {
        return new j65(this);
    }
}
