package unnamed;

/** Stand-in for a renamed Compose size constants holder that InsetsPaddingNode only reads (DEFAULT). */
public final class SizeConstants {
    public static final int DEFAULT = 0;

    private SizeConstants() {
    }
}
