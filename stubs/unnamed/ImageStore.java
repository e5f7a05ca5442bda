package unnamed;

/**
 * Stand-in for Compose material-ripple's ripple node (createRippleModifierNode): the interaction
 * source it shows ripples for, whether they are bounded, their radius, and where it reads their
 * colour and alpha. It draws nothing.
 */
public class ImageStore extends ModifierNode {
    public final Holder interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorSupplier color;
    public final Action rippleAlpha;

    public ImageStore(Holder interactionSource, boolean bounded, float radius, ColorSupplier color, Action rippleAlpha) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}
