package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Content of a color swatch chip: a 28 dp circle filled with the ARGB color, ringed in the accent color when selected. */
public final class ToggleItemContent implements ComposableContent {
    public final int value;
    public final boolean selected;

    public ToggleItemContent(int value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object circle = RoundedCornerShapeKt.getCircleShape();
        ModifierChain swatch = SizeModifiers.sized(SizeModifiers.width(EmptyModifier.INSTANCE, 28.0f), 28.0f);
        if (selected) {
            swatch = swatch.then(new ModifierChain.Element("border", Colors.selectionStroke, Colors.accent, circle));
        }
        // Compose packs an sRGB color as the ARGB int in the upper 32 bits.
        swatch = Coroutines.withPadding(swatch, ((long) value & 0xFFFFFFFFL) << 32, circle);
        ((Composer) composer).nodes.add(swatch);
        return kotlin.Unit.INSTANCE;
    }
}
