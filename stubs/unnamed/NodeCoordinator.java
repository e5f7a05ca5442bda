package unnamed;

/** Stand-in for Compose UI's NodeCoordinator: a layout node's coordinates as positioning callbacks get them. */
public abstract class NodeCoordinator {
    /** Set when the drawn layer must be drawn again. */
    public boolean layerInvalid;

    /** Asks for the coordinator's layer to be drawn again. */
    public void invalidateLayer() {
        layerInvalid = true;
    }
}
