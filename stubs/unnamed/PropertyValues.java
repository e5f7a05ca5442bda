package unnamed;

/** Stand-in for the Compose property values that property lambdas set. */
public final class PropertyValues {
    /** The property's default value. */
    public static final Object defaultValue = new Object();

    private PropertyValues() {
    }
}
