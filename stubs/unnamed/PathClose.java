package unnamed;

/** Stand-in for Compose UI's PathNode.Close: closes the current subpath. */
public final class PathClose {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
    }
}
