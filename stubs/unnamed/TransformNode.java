package unnamed;

/** Stand-in for a Compose UI modifier node that keeps the result of its transform applied to its input (as ModifierElement sets them). */
public class TransformNode extends ModifierNode {
    /** The packed text range the node starts from. */
    public long range;
    public ActionHandler transform;
    public TransformInput input;
    public TransformResult output;

    public TransformNode(long range) {
        this.range = range;
    }

    /** Called after output took a new value; the plain node does nothing more. */
    public void onOutputChanged() {
    }
}
