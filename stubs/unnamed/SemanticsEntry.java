package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's SemanticsNode: a node id and its child nodes. */
public final class SemanticsEntry {
    public final int id;
    public final List<SemanticsEntry> children = new ArrayList<>();
    /** The node's scroll-capture candidate when it scrolls, else null. */
    public ScrollNode scrollCandidate;

    /** The outermost semantics modifier node, whether descendants merge, the layout node and its own configuration (null for a plain id node). */
    public ModifierNode outerSemanticsNode;
    public boolean mergingEnabled;
    public ComposeNodeState layoutNode;
    public qz4 unmergedConfig;

    public SemanticsEntry(int id) {
        this.id = id;
    }

    /** Compose UI's SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode, unmergedConfig): its id is the layout node's semantics id. */
    public SemanticsEntry(ModifierNode outerSemanticsNode, boolean mergingEnabled, ComposeNodeState layoutNode, qz4 unmergedConfig) {
        this(layoutNode.semanticsId);
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
