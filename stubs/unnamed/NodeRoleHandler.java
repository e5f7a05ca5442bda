package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for a UI toolkit's accessibility role delegate: fills a node's info for the role it stands for. */
public abstract class NodeRoleHandler {
    /** Sets the role's class name and range or popup info on the node. */
    public abstract void populateNodeInfo(AccessibilityNodeInfo info, NodeSemantics semantics);
}
