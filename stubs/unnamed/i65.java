// Stand-in for Media3 SimpleBasePlayer.PositionSupplier's constants under its renamed form (the
// interface is a protected nested type of SimpleBasePlayer, so it is held as Object here).
package unnamed;

import androidx.media3.transformer.CompositionPlayer;

/** PositionSupplier constants: Y0 is ZERO. */
public final class i65 {
    public static final Object Y0 = CompositionPlayer.ZERO_POSITION;

    private i65() {
    }
}
