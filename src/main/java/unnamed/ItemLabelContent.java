package unnamed;

/**
 * A list item's label content; kind 1: the export settings chip's label as text: a resolution's shorter
 * side ("720p"), a frame rate's frames per second ("30 fps"), else the item's name.
 */
public final class ItemLabelContent implements Lambda2 {
    public final Object item;
    public final byte kind;

    public ItemLabelContent(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String label = item instanceof Resolution ? ((Resolution) item).shortSide + "p"
                    : item instanceof FrameRate ? ((FrameRate) item).fps + " fps" : String.valueOf(item);
            Dialog2.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
