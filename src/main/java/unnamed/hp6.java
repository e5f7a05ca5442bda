package unnamed;

/**
 * The content of a text overlay's row in the timeline: a bar from the item's start to its end at
 * the timeline's scale (the layout's length over the document's duration, shifted by the layout's
 * position and the scroll value), marked while the item is selected or being typed, and labelled
 * with the item's text at the label height (px).
 */
public final class hp6 implements ComposableContent {
    public final Range2 layout;
    public final VideoEditDocument document;
    public final ClipState item;
    public final Controller scroll;
    public final VideoTextEditTransaction currentTextEdit;
    public final float labelHeightPx;

    public hp6(Range2 layout, VideoEditDocument document, ClipState item, Controller scroll, VideoTextEditTransaction currentTextEdit, float labelHeightPx) {
        this.layout = layout;
        this.document = document;
        this.item = item;
        this.scroll = scroll;
        this.currentTextEdit = currentTextEdit;
        this.labelHeightPx = labelHeightPx;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        float pxPerMs = layout.length / Math.max(1L, document.getTotalDurationMs());
        float left = layout.position + item.start * pxPerMs - scroll.scroll.position();
        float width = Math.max(0L, item.end - item.start) * pxPerMs;
        boolean selected = item.id.equals(document.selectedOverlayId)
                || currentTextEdit != null && item.id.equals(currentTextEdit.activeItem);
        Composer c = (Composer) composer;
        c.nodes.add(new ModifierChain.Element("textItemBar", left, width, selected, labelHeightPx));
        Dialog2.text(item.text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, c, 0, 0, 130046);
        return kotlin.Unit.INSTANCE;
    }
}
