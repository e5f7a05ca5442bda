package unnamed;

/** Stand-in for Compose UI's findRootCoordinates: the outermost coordinates a node's are placed in. */
public final class Coordinates {
    private Coordinates() {
    }

    public static PointerEvent of(PointerEvent coordinates) {
        PointerEvent root = coordinates;
        while (root.getParentCoordinates() != null) {
            root = root.getParentCoordinates();
        }
        return root;
    }
}
