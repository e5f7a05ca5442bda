package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI's LayoutNode: what a layout composable emits, with the values set on it. */
public class ComposeNodeState {
    /** Makes a new node, as the composer's createNode calls it. */
    public static final Function0<ComposeNodeState> constructor = ComposeNodeState::new;
    /** As constructor. */
    public static final Function0<ComposeNodeState> nodeFactory = constructor;
    /** As constructor, under the name the editor's panels use. */
    public static final Function0<ComposeNodeState> INITIALIZER = constructor;

    public Object measurePolicy;
    public CompositionLocalMap localMap;
    public int compositeKeyHash;
    public ModifierChain modifier;
    /** The holder of the Android view this node hosts (AndroidView), or null. */
    public ViewFactoryHolder interopViewFactoryHolder;
    /** The node's depth in the tree, and the owner it is attached to (null when detached). */
    public int depth;
    public Object owner;

    public boolean isAttached() {
        return owner != null;
    }

    /** Set when the node's layout must run again. */
    public boolean relayoutRequested;

    /** Compose UI's requestRelayout: asks for the node to be laid out again (force is not told apart here). */
    public void invalidate(boolean force) {
        relayoutRequested = true;
    }

    /** The layout direction the node is laid out in. */
    public androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;

    /** Set when the node must be measured again. */
    public boolean remeasureRequested;

    /** The node's modifier nodes, its semantics id and its parent (null at the root). */
    public NodeList nodes = new NodeList();
    public int semanticsId;
    /** The density the node is laid out with. */
    public Density density;
    /** The view configuration the node's pointer input reads (its minimum touch target). */
    public ObjectType config = new ObjectType();
    public ComposeNodeState parent;

    public ComposeNodeState getParent() {
        return parent;
    }

    /** The node's semantics configuration, made once the chain has a semantics node (kind bit 8). */
    public qz4 semanticsConfiguration;

    /** Compose UI's LayoutNode.collapsedSemantics: null while no semantics node (kind bit 8) is in the chain. */
    public qz4 getSemanticsConfiguration() {
        if (!nodes.has(8)) {
            return null;
        }
        if (semanticsConfiguration == null) {
            semanticsConfiguration = new qz4();
        }
        return semanticsConfiguration;
    }
}
