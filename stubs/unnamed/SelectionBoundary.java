package unnamed;

/**
 * Stand-in for Compose foundation's selection boundary function, by its kind (a): 24 snaps to the
 * paragraph around an offset, any other kind to the word.
 */
public final class SelectionBoundary {
    public final int a;

    public SelectionBoundary(int a) {
        this.a = a;
    }
}
