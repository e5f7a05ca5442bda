package unnamed;

/**
 * The cursor handle's drag observer: dragging the start (isStart) or end handle moves that end of the
 * field's selection to the text offset under the pointer, and hands the new value to onValueChange.
 */
public final class ItemHandlerA implements PointerState {
    public final ModifierState manager;
    public final boolean isStart;
    private long dragBegin;
    private float dragX;
    private float dragY;

    public ItemHandlerA(ModifierState manager, boolean isStart) {
        this.manager = manager;
        this.isStart = isStart;
    }

    @Override
    public void start(long position, Object adjustment) {
        dragBegin = manager.handlePosition(isStart);
        dragX = 0.0f;
        dragY = 0.0f;
    }

    @Override
    public void dragBy(long delta) {
        dragX += Float.intBitsToFloat((int) (delta >> 32));
        dragY += Float.intBitsToFloat((int) delta);
        LayoutResultHolder result = manager.layoutHolder != null ? manager.layoutHolder.layoutResult() : null;
        if (result == null || result.data == null) {
            return;
        }
        float x = Float.intBitsToFloat((int) (dragBegin >> 32)) + dragX;
        // The handle sits at its line's bottom; the point just above it is on the line.
        float y = Float.intBitsToFloat((int) dragBegin) + dragY - 1.0f;
        int offset = result.data.lines.offsetAt(x, y);
        TextFieldValue value = manager.value;
        long selection = value.selection;
        int start = isStart ? offset : BitPacking.start(selection);
        int end = isStart ? BitPacking.end(selection) : offset;
        TextFieldValue updated = new TextFieldValue(value.text, TextRanges.create(start, end));
        manager.value = updated;
        if (manager.onValueChange != null) {
            manager.onValueChange.invoke(updated);
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onCancel() {
    }
}
