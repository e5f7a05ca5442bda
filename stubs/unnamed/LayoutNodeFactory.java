package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI's ComposeUiNode.Constructor under a renamed holder: the layout-node factory (NodeFactories.LAYOUT_NODE). */
public final class LayoutNodeFactory {
    public static final Function0<ComposeNodeState> CREATOR = NodeFactories.LAYOUT_NODE;

    private LayoutNodeFactory() {
    }
}
