package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI's ComposeUiNode.Constructor: makes the layout node a layout composable emits. */
public final class NodeFactories {
    public static final Function0<ComposeNodeState> LAYOUT_NODE = ComposeNodeState.constructor;

    private NodeFactories() {
    }
}
