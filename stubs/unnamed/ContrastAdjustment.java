package unnamed;

/** Stand-in for Media3 effect's HslAdjustment under its renamed name: hue (degrees), saturation and lightness adjustments (-100..100). */
public final class ContrastAdjustment implements ColorAdjustment {
    public final float hueAdjustmentDegrees;
    public final float saturationAdjustment;
    public final float lightnessAdjustment;

    public ContrastAdjustment(float hueAdjustmentDegrees, float saturationAdjustment, float lightnessAdjustment) {
        this.hueAdjustmentDegrees = hueAdjustmentDegrees;
        this.saturationAdjustment = saturationAdjustment;
        this.lightnessAdjustment = lightnessAdjustment;
    }
}
