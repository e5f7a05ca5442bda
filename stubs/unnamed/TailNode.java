package unnamed;

/** Stand-in for Compose UI's TailModifierNode: the sentinel at the end of a layout node's modifier chain. */
public class TailNode extends ModifierNode {
}
