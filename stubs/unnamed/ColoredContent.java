package unnamed;

/** Stand-in for Material3's text-field Decoration, by kind: 1 composes content with the given content colour provided. */
public final class ColoredContent implements ComposableContent {
    public final long color;
    public final ComposableContent content;
    public final byte kind;

    public ColoredContent(long color, ComposableContent content, byte kind) {
        this.color = color;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ColoredContent kind " + kind);
        }
        MathUtil.render(IconTints.INSTANCE.tint(new ColorValue(color)), content, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
