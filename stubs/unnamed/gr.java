// Stand-in for Media3 SimpleBasePlayer.PositionSupplier.getConstant's supplier under its renamed
// form: a position that doesn't change (the CompositionPlayer stand-in turns it into the real one).
package unnamed;

/** A constant position in ms. */
public final class gr {
    public final long positionMs;

    public gr(long positionMs) {
        this.positionMs = positionMs;
    }
}
