package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose UI's DelegatingNode: a modifier node that hands parts of its work to delegate nodes it holds. */
public class DelegatingNodeBase extends ModifierNode {
    public final ArrayList<ModifierNode> delegates = new ArrayList<>();
    /** The delegate added last, the head of the delegates linked through child, as Compose's DelegatingNode.delegate; null when none. */
    public ModifierNode delegate;

    /** Adds the delegate, joined to this node's layout node. */
    public <T extends ModifierNode> T addDelegate(T delegate) {
        delegate.parent = this;
        delegate.layoutNode = layoutNode;
        delegates.add(delegate);
        delegate.child = this.delegate;
        this.delegate = delegate;
        return delegate;
    }
}
