package unnamed;

/** Stand-in for Material3's LocalContentColor under its renamed name; tint is its provides. */
public final class IconTints extends CompositionKey {
    public static final IconTints INSTANCE = new IconTints();

    private IconTints() {
        super("LocalContentColor");
    }

    /** LocalContentColor provides color. */
    public java.util.Map.Entry<Object, Object> tint(ColorValue color) {
        return provides(color);
    }
}
