package unnamed;

/**
 * Stand-in for Compose foundation's SelectableInfo: one selectable text's id, its raw start and end
 * offsets, the offset being moved to (targetIndex), and its layout (a LayoutLines).
 */
public class RenderContext {
    public long selectableId;
    public int startIndex;
    public int endIndex;
    public int targetIndex;
    public Object layout;
    /** Object arguments, as Compose's operation argument container holds them. */
    public Object[] objects = new Object[0];

    /** The object argument at index. */
    public Object getBuffer(int index) {
        return objects[index];
    }

    /** The anchor at offset: the text direction there, the offset and this selectable's id. */
    public PositionInfo positionAt(int offset) {
        return new PositionInfo(((LayoutLines) layout).offsetAt(offset), offset, selectableId);
    }
}
