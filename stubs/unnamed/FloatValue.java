package unnamed;

/** Stand-in for Compose text's BaselineShift: a shift as a multiple of the font's ascent. */
public final class FloatValue {
    public final float multiplier;

    public FloatValue(float multiplier) {
        this.multiplier = multiplier;
    }
}
