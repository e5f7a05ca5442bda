// Stand-in for Media3 SimpleBasePlayer.State.Builder under its renamed form: the callers set the
// playback state and the three buffered-position suppliers as fields before building (the
// CompositionPlayer stand-in, a subclass of SimpleBasePlayer, does the building).
package unnamed;

import androidx.media3.transformer.CompositionPlayer;

/** A state builder started from a state: the fields callers set; the rest is kept from the state. */
public final class j65 {
    /** The state this builder started from (a SimpleBasePlayer.State). */
    public final Object from;
    /** The playback state (Player.STATE_*). */
    public int d;
    /** The total buffered duration supplier (a SimpleBasePlayer.PositionSupplier). */
    public Object I;
    /** The content buffered position supplier (a PositionSupplier, or a gr constant). */
    public Object G;
    /** The ad buffered position supplier. */
    public Object H;

    public j65(k65 from) {
        this.from = from.state;
        CompositionPlayer.startBuilder(this);
    }
}
