package unnamed;

/** Stand-in for Media3 effect's Brightness under its renamed name: adds brightness (-1..1) to each colour channel. */
public final class BrightnessAdjustment implements ColorAdjustment {
    public final float brightness;

    public BrightnessAdjustment(float brightness) {
        ColorUtil.checkArgument(-1.0f <= brightness && brightness <= 1.0f, "brightness value outside of range from -1 to 1, inclusive: %s", brightness);
        this.brightness = brightness;
    }
}
