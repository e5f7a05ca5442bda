package unnamed;

public final class ColorProvider implements ColorSupplier {
    public final Object block;

    public ColorProvider(Object obj) {
        this.block = obj;
    }

    // A value of 16 means no color is set, so the next source is tried
    public long getColor() {
        // block must be a StyleState, or the cast throws.
        StyleState styleState = (StyleState) this.block;
        long color = ((ColorStyle) styleState.styleHolder.value).color;
        if (color != 16) {
            return color;
        }
        SpanStyleHelpers spanStyleHelpers = (SpanStyleHelpers) BaseFragment.readCompositionLocal(styleState, SpanStyleKey.LOCAL);
        if (spanStyleHelpers != null) {
            long spanColor = spanStyleHelpers.color;
            if (spanColor != 16) {
                return spanColor;
            }
        }
        // The final fallback has no unset check and is returned as is.
        return ((ContentColor) BaseFragment.readCompositionLocal(styleState, ColorKey.LOCAL)).value;
    }
}
