/*
 * Keeps the row's drag-finish state holders so the slider's finish callback can pass them to
 * MediaUtils.onDismiss. The row's DisposableEffect (SliderUpdateFunction) makes the same call when
 * it is torn down.
 */
package unnamed;

/** The onValueChangeFinished of a slider row (MediaUtils.drawSelectableItem): the drag ends as MediaUtils.onDismiss ends it. */
public final class SliderAction implements Action {
    public final SegmentRange range;
    public final MutableStateHolder isDragging;
    public final MutableStateHolder onValueChangeState;
    public final TimeSource valueState;
    public final MutableStateHolder onDragChangeState;

    public SliderAction(SegmentRange range, MutableStateHolder isDragging, MutableStateHolder onValueChangeState, TimeSource valueState,
            MutableStateHolder onDragChangeState) {
        this.range = range;
        this.isDragging = isDragging;
        this.onValueChangeState = onValueChangeState;
        this.valueState = valueState;
        this.onDragChangeState = onDragChangeState;
    }

    @Override
    public Object invoke() {
        // All the work happens in onDismiss; this action only forwards the captured range and
        // holders.
        MediaUtils.onDismiss(range, isDragging, onValueChangeState, valueState, onDragChangeState);
        return kotlin.Unit.INSTANCE;
    }
}
