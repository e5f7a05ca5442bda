package unnamed;

/** Stand-in for Compose UI's Outline.Generic: a path. */
public final class PathOutline extends OutlineShape {
    public final PathHandle path;

    public PathOutline(PathHandle path) {
        this.path = path;
    }
}
