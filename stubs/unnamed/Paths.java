package unnamed;

/** Stand-in for Compose UI's Path() factory. */
public final class Paths {
    private Paths() {
    }

    public static PathHandle create() {
        return new PathHandle(new android.graphics.Path());
    }
}
