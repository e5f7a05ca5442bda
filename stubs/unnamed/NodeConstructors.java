package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Constructor: makes a ComposeNodeState. */
public final class NodeConstructors {
    public static final NodeConstructor CONSTRUCTOR = ComposeNodeState::new;

    private NodeConstructors() {
    }
}
