package unnamed;

/**
 * Stand-in for Compose UI's ImageVector (androidx.compose.ui.graphics.vector.ImageVector): a vector
 * icon, held by the editor's toolbar actions.
 */
public final class ImageVector extends FontRequestWorker {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final java.util.List<VectorPath> paths;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, java.util.List<VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = paths;
        java.util.List<PathSpec> nodes = new java.util.ArrayList<>();
        for (VectorPath path : paths) {
            nodes.add(new PathSpec(path.nodes, path.fill));
        }
        this.root = new GroupSpec(nodes);
        this.cacheKey = nextId();
    }

    /** The icon's tree: one untransformed group of its paths. */
    public final GroupSpec root;
    /** The icon's generation id (ImageVector.genId), unique per icon made. */
    public final int cacheKey;
    private static int lastId;

    private static synchronized int nextId() {
        return lastId++;
    }

    /** One path of the icon: its nodes (PathMove, PathArc, PathClose...) and its fill. */
    public static final class VectorPath {
        public final java.util.List<Object> nodes;
        public final SolidBrush fill;

        public VectorPath(java.util.List<Object> nodes, SolidBrush fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }
}
