package unnamed;

import kotlin.jvm.functions.Function2;

/** Content of a style preview button (kind 3): the variant's "Aa" preview image, described by the variant's name (selected is the button's state). */
public final class VariantPreviewContent implements Function2<Object, Object, Object> {
    public final byte kind;
    public final BitmapImage image;
    public final StyleVariant variant;
    public final boolean selected;

    public VariantPreviewContent(byte kind, BitmapImage image, StyleVariant variant, boolean selected) {
        this.kind = kind;
        this.image = image;
        this.variant = variant;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ImageComposables.image(image, variant.name(), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
