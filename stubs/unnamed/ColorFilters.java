package unnamed;

/** Stand-in for Compose's DrawStyle default (a: Fill). */
public final class ColorFilters {
    public static final ColorFilterRef a = new ColorFilterRef();

    private ColorFilters() {
    }
}
