package unnamed;

/** Stand-in for the holder of Material3's shared component default (DEFAULT). */
public final class ComponentDefaults {
    public static final ComponentStyle DEFAULT = new ComponentStyle();

    private ComponentDefaults() {
    }
}
