/*
 * Resolves a color in three steps: the held node's style color, then the color of a
 * composition-local config, then a value read from the ColorKey.LOCAL composition local.
 */
package unnamed;

public final class ColorProvider implements ColorSupplier {
    /**
     * getColor casts this to RippleHostNode without a check, so any other type throws
     * ClassCastException.
     */
    public final Object block;

    public ColorProvider(Object obj) {
        this.block = obj;
    }

    // A value of 16 means no color is set, so the next source is tried
    public long getColor() {
        RippleHostNode styleState = (RippleHostNode) this.block;
        long color = ((ColorStyle) styleState.styleHolder.value).color;
        if (color != 16) {
            return color;
        }
        IndicationConfig spanStyleHelpers = (IndicationConfig) SingleWebView.readCompositionLocal(styleState, translate.configLocal);
        if (spanStyleHelpers != null) {
            long spanColor = spanStyleHelpers.color;
            if (spanColor != 16) {
                return spanColor;
            }
        }
        // Last fallback, returned without the 16 check.
        return ((um0) SingleWebView.readCompositionLocal(styleState, ColorKey.LOCAL)).a;
    }
}
