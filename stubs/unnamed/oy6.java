package unnamed;

/**
 * Stand-in for renamed library statics merged under one name: Compose runtime's
 * rememberComposableLambda (J), and the cache of one Material icon (i).
 */
public final class oy6 {
    /** A cached icon, built on first use by its caller. */
    public static ImageVector i;

    private oy6() {
    }

    /** rememberComposableLambda(key, tracked, block, composer): the block itself, as the composer composes once. */
    public static ComposableContent J(int key, Object block, Composer composer) {
        return (ComposableContent) block;
    }
}
