package unnamed;

import androidx.compose.material.ripple.RippleAlpha;

/** Stand-in for Material3 1.3's RippleConfiguration (not in the served 1.2.1): the ripple's colour (16 for unset) and alpha. */
public final class IndicationConfig {
    public final long color;
    public final RippleAlpha rippleAlpha;

    public IndicationConfig(long color, RippleAlpha rippleAlpha) {
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}
