package unnamed;

/** Stand-in for a renamed library spacing value (BaseFontFactory's default is 24). */
public final class SpacingValue {
    public final float value;

    public SpacingValue(float value) {
        this.value = value;
    }
}
