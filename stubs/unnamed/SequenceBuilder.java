package unnamed;

import java.util.Set;

/** Stand-in for Media3 transformer's EditedMediaItemSequence.Builder: the track types it carries and its items, in order. */
public final class SequenceBuilder {
    public final Set trackTypes;
    public final ListBuilder items = new ListBuilder(4);

    public SequenceBuilder(Set trackTypes) {
        this.trackTypes = trackTypes;
    }

    /**
     * The same renamed name also stands for Compose foundation's LazyListScope as an items block sees
     * it: each addSegment adds an interval of count items with its key, content-type and item-content
     * functions, in call order.
     */
    public final java.util.List<Object[]> segments = new java.util.ArrayList<>();

    public void addSegment(int count, Object key, Object contentType, Object itemContent) {
        segments.add(new Object[] {count, key, contentType, itemContent});
    }
}
