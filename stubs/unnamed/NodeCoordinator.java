package unnamed;

/** Stand-in for Compose UI's NodeCoordinator: a layout node's coordinates as positioning callbacks get them. */
public abstract class NodeCoordinator {
}
