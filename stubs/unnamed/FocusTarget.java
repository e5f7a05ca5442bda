package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

/** Stand-in for Compose UI's FocusTargetNode: a modifier node that can hold focus, with its focus state. */
public class FocusTarget extends ModifierNode {
    /** The node itself, as Compose's DelegatableNode.node gives it. */
    public final ModifierNode node = this;
    /** The layout node whose chain holds this node. */
    public TreeNode layoutNode;
    public FocusStateImpl focusState = FocusStateImpl.Inactive;

    public FocusStateImpl getFocusState() {
        return focusState;
    }

    /** Re-reads the node's focus properties; the stand-in has none, so the state stays as it is. */
    public void invalidateFocus() {
    }

    /** Requests focus for target: an attached target becomes Active and true comes back, else false. */
    public static Object resolve(FocusTarget target) {
        if (target == null || !target.attached) {
            return Boolean.FALSE;
        }
        target.focusState = FocusStateImpl.Active;
        return Boolean.TRUE;
    }
}
