package unnamed;

import androidx.compose.material.ripple.RippleAlpha;

/** Stand-in for Material3's RippleDefaults.RippleAlpha: the state-layer opacities (dragged, focused, hovered, pressed). */
public final class AlphaDefaults {
    public static final RippleAlpha DEFAULT_ALPHA = new RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f);

    private AlphaDefaults() {
    }
}
