package unnamed;

/** Stand-in for a Compose UI modifier node holding a NodeDelegate that it joins to its host while attached. */
public class NodeWrapper extends ModifierNode {
    public NodeDelegate delegate;
    /** What the delegate is joined to: the wrapper node itself. */
    public Object host = this;

    public NodeWrapper(NodeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAttach() {
        delegate.attachTo(host);
    }
}
