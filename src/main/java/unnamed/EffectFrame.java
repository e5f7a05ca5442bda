package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One frame of the video effects applied at a moment: overall intensity, brightness, zoom (amount and centre), shake
 * (amount, x/y reach, frequency), overlays, blur, exposure, vignette, grain, tint (amount and colour), hue, saturation,
 * contrast, glow, sharpen, fade, rotation (angle, weight, pivot) and flash (amount, colour, duration). Every amount is 0
 * when the effect is off; NEUTRAL has them all at 0 and no overlays.
 */
public final class EffectFrame {
    public static final EffectFrame NEUTRAL = new EffectFrame(0.0, 0.0, 0.0, null, 0.0, 0.0, 0.0, 0.0, Collections.emptyList(), 0.0,
            0.0, 0.0, 0.0, 0.0, 0L, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, 0L, 0.0);

    public final double intensity;
    public final double brightness;
    public final double zoom;
    public final Object zoomCenter;
    public final double shake;
    public final double shakeX;
    public final double shakeY;
    public final double shakeFrequency;
    public final List overlays;
    public final double blur;
    public final double exposure;
    public final double vignette;
    public final double grain;
    public final double tint;
    public final long tintColor;
    public final double hue;
    public final double saturation;
    public final double contrast;
    public final double glow;
    public final double sharpen;
    public final double fade;
    public final double rotation;
    public final double rotationWeight;
    public final Object rotationPivot;
    public final double flash;
    public final long flashColor;
    public final double flashDuration;

    public EffectFrame(double intensity, double brightness, double zoom, Object zoomCenter, double shake, double shakeX,
            double shakeY, double shakeFrequency, List overlays, double blur, double exposure, double vignette, double grain,
            double tint, long tintColor, double hue, double saturation, double contrast, double glow, double sharpen, double fade,
            double rotation, double rotationWeight, Object rotationPivot, double flash, long flashColor, double flashDuration) {
        this.intensity = intensity;
        this.brightness = brightness;
        this.zoom = zoom;
        this.zoomCenter = zoomCenter;
        this.shake = shake;
        this.shakeX = shakeX;
        this.shakeY = shakeY;
        this.shakeFrequency = shakeFrequency;
        this.overlays = overlays;
        this.blur = blur;
        this.exposure = exposure;
        this.vignette = vignette;
        this.grain = grain;
        this.tint = tint;
        this.tintColor = tintColor;
        this.hue = hue;
        this.saturation = saturation;
        this.contrast = contrast;
        this.glow = glow;
        this.sharpen = sharpen;
        this.fade = fade;
        this.rotation = rotation;
        this.rotationWeight = rotationWeight;
        this.rotationPivot = rotationPivot;
        this.flash = flash;
        this.flashColor = flashColor;
        this.flashDuration = flashDuration;
    }

    /** Whether the frame changes nothing: every amount at 0 (a rotation counts only with a positive weight) and no overlays. */
    public boolean isNeutral() {
        return intensity == 0.0 && brightness == 0.0 && zoom == 0.0 && shake == 0.0 && overlays.isEmpty() && blur == 0.0
                && exposure == 0.0 && vignette == 0.0 && grain == 0.0 && tint == 0.0 && hue == 0.0 && saturation == 0.0
                && contrast == 0.0 && glow == 0.0 && sharpen == 0.0 && fade == 0.0 && (rotation == 0.0 || !(rotationWeight > 0.0))
                && flash == 0.0;
    }
}
