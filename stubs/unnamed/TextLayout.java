package unnamed;

/** Stand-in for Compose foundation's TextDelegate as MediaUtils reads it: the style, density and font resolver text is laid out with. */
public final class TextLayout {
    public final Object style;
    public final Object density;
    public final Object fontResolver;

    public TextLayout(Object style, Object density, Object fontResolver) {
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
