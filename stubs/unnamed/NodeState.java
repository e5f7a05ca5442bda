package unnamed;

/**
 * Stand-in for the Compose modifier node that NodeElement2 makes (which Compose node it is could
 * not be told from its use): a text style (shape) with the style resolved for the layout
 * direction, an enabled flag, a spacing count, and padding kept from the last measure (-1 until
 * measured).
 */
public class NodeState extends ModifierNode {
    public TextStyleWrapper shape;
    public boolean enabled;
    public int spacing;
    public int paddingLeft;
    public int paddingTop;
    public TextStyleWrapper resolvedStyle;
    /** Set when the node must measure again with a new style. */
    public boolean needsUpdate;
}
