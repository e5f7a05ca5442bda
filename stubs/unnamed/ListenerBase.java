package unnamed;

/** Stand-in for Compose UI's DelegatableNode: the base of the modifier-node callback interfaces. */
public interface ListenerBase {
}
