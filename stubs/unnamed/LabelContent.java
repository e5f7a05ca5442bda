package unnamed;

/**
 * Stand-in for Material3's decorated text-field label: the label composed in the style between
 * bodyLarge and bodySmall at the label's progress, in the label colour; where exactly one of the two
 * styles sets its own colour, the style takes the animated text colour.
 */
public final class LabelContent implements ComposableContent {
    public final TextStyleSpec largeStyle;
    public final TextStyleSpec smallStyle;
    public final AnimatedState labelProgress;
    public final AnimatedState labelColor;
    public final boolean overrideStyleColor;
    public final AnimatedState textStyleColor;
    public final FlowCollector2 label;
    public final MutableRef labelScope;

    public LabelContent(TextStyleSpec largeStyle, TextStyleSpec smallStyle, AnimatedState labelProgress, AnimatedState labelColor,
            boolean overrideStyleColor, AnimatedState textStyleColor, FlowCollector2 label, MutableRef labelScope) {
        this.largeStyle = largeStyle;
        this.smallStyle = smallStyle;
        this.labelProgress = labelProgress;
        this.labelColor = labelColor;
        this.overrideStyleColor = overrideStyleColor;
        this.textStyleColor = textStyleColor;
        this.label = label;
        this.labelScope = labelScope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        float progress = ((Float) labelProgress.getValue()).floatValue();
        TextStyleSpec style = new TextStyleSpec(progress < 0.5f ? largeStyle.color : smallStyle.color,
                lerpTextUnit(largeStyle.fontSize, smallStyle.fontSize, progress));
        if (overrideStyleColor) {
            style = style.withColor(((ColorValue) textStyleColor.getValue()).value);
        }
        ComposeLambdas.renderText(((ColorValue) labelColor.getValue()).value, style,
                (c, flags) -> label.invoke(labelScope, c, flags), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** TextUnit lerp: same-type units (type in the high 32 bits, value as float bits in the low) are blended; otherwise the nearer end wins. */
    static long lerpTextUnit(long start, long stop, float fraction) {
        if ((start & 0xffffffff00000000L) != (stop & 0xffffffff00000000L) || start == 0L) {
            return fraction < 0.5f ? start : stop;
        }
        float a = Float.intBitsToFloat((int) start);
        float b = Float.intBitsToFloat((int) stop);
        return (start & 0xffffffff00000000L) | (Float.floatToRawIntBits(a + (b - a) * fraction) & 0xffffffffL);
    }
}
