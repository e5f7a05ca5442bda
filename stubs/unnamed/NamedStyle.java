package unnamed;

/** Stand-in for a Compose text style entry: a name with its span style, either of which may be missing. */
public final class NamedStyle {
    public final String name;
    public final Style style;

    public NamedStyle(String name, Style style) {
        this.name = name;
        this.style = style;
    }
}
