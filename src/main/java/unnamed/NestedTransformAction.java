/*
 * Given a SequenceBuilder receiver, adds one segment sized to the captured item list. The
 * segment's key action and size task work over that same list. Its content is an ImageListContent
 * built from the items, the document, the offset, the reverse flag, the transform and the
 * metadata.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Map;

public final class NestedTransformAction implements ActionHandler {
    public final ArrayList items;
    public final VideoEditDocument sequence;
    public final long offset;
    public final boolean reverse;
    public final ActionHandler transform;
    public final Map metadata;

    public NestedTransformAction(ArrayList items, VideoEditDocument sequence, long offset, boolean reverse, ActionHandler transform, Map metadata) {
        this.items = items;
        this.sequence = sequence;
        this.offset = offset;
        this.reverse = reverse;
        this.transform = transform;
        this.metadata = metadata;
    }

    @Override
    public Object handle(Object receiver) {
        SequenceBuilder builder = (SequenceBuilder) receiver;
        final KeyTransformAction keyAction = new KeyTransformAction(new ValueHolder((byte) 6), this.items, (byte) 13);
        final int size = this.items.size();
        // The receiver variable is reused to hold the SizeTask, because the builder was already
        // cast out of it.
        receiver = new SizeTask(this.items, (byte) 3);
        // The segment count is the size read before this call. The group key and the true flag go
        // into the ContentSlot unchanged.
        builder.addSegment(size, keyAction, (SizeTask) receiver, new ContentSlot(2039820996, true, new ImageListContent(this.items, this.sequence, this.offset, this.reverse, this.transform, this.metadata)));
        return Unit.INSTANCE;
    }
}
