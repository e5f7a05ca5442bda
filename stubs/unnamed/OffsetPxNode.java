package unnamed;

/** Stand-in for Compose foundation's OffsetPxNode: a layout modifier node that moves its content by the pixel offset the offset function gives. */
public class OffsetPxNode extends ModifierNode {
    /** The offset function (density scope to packed IntOffset). */
    public ActionHandler offset;
    public boolean rtlAware;
}
