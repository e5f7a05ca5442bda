/*
 * Accessibility delegate for a view hosted inside a Compose owner. It fills the node info with the
 * parent's semantics id and with traversal-before and traversal-after links taken from the owner's
 * change tracker. The base delegate fills the info first, and the Compose-specific fields are then
 * added on top.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalOrderAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ComposeOwnerView ownerView;
    public final ComposeNodeState layoutNode;
    public final ComposeOwnerView parentView;

    public TraversalOrderAccessibilityDelegate(ComposeOwnerView ownerView, ComposeNodeState layoutNode, ComposeOwnerView parentView) {
        this.ownerView = ownerView;
        this.layoutNode = layoutNode;
        this.parentView = parentView;
    }

    // Walks up from the given node to the first one carrying semantics and returns its id
    private Integer findSemanticsAncestorId(ComposeNodeState node) {
        // The walk begins at the given node itself, and a null start returns null at once.
        while (node != null) {
            if (node.nodes.has(8)) {
                return node.semanticsId;
            }
            node = node.getParent();
        }
        return null;
    }

    @Override
    public final void initializeAccessibilityNodeInfo(View view, NodeInfoHolder holder) {
        AccessibilityNodeInfo info = holder.info;
        this.delegate.onInitializeAccessibilityNodeInfo(view, info);
        ComposeOwnerView ownerView = this.ownerView;
        SemanticsChangeTracker tracker = ownerView.accessibility;
        if (tracker.isHidden()) {
            // Hidden accessibility content is marked invisible, yet parent and traversal data are
            // still filled in.
            info.setVisibleToUser(false);
        }
        ComposeNodeState layoutNode = this.layoutNode;
        Integer parentId = this.findSemanticsAncestorId(layoutNode.getParent());
        // With no semantics ancestor, or with the root as that ancestor, the id becomes -1, making
        // the parent the owner view itself rather than one of its virtual descendants.
        if (parentId == null || parentId.intValue() == ownerView.getSemanticsOwner().getRoot().id) {
            parentId = -1;
        }
        int parent = holder.parentId = parentId;
        ComposeOwnerView parentView = this.parentView;
        info.setParent(parentView, parent);
        int nodeId = layoutNode.semanticsId;
        int beforeId = tracker.beforeIds.get(nodeId);
        // -1 means no traversal-before link. When the id belongs to a hosted Android view, that
        // view is linked directly; otherwise the link uses a virtual id under the parent view.
        if (beforeId != -1) {
            ViewFactoryHolder hostedView = ViewLookup.findView(ownerView.getAndroidViewsHandler$ui(), beforeId);
            if (hostedView != null) {
                info.setTraversalBefore(hostedView);
            } else {
                info.setTraversalBefore(parentView, beforeId);
            }
            // The id is also written into the info's extras under the tracker's key.
            ownerView.addTraversalExtra(nodeId, info, tracker.beforeKey);
        }
        int afterId = tracker.afterIds.get(nodeId);
        // Same handling as the before-link, using the after ids and the after key.
        if (afterId != -1) {
            ViewFactoryHolder hostedView = ViewLookup.findView(ownerView.getAndroidViewsHandler$ui(), afterId);
            if (hostedView != null) {
                info.setTraversalAfter(hostedView);
            } else {
                info.setTraversalAfter(parentView, afterId);
            }
            ownerView.addTraversalExtra(nodeId, info, tracker.afterKey);
        }
    }
}
