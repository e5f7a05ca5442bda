package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The LaunchedEffect block of a slider row (MediaUtils.drawSelectableItem), run when the value or
 * enabled flag given to the row changes: unless the user is dragging, the shown value takes the
 * new one. It finishes without suspending; the last argument is its continuation slot, unused.
 */
public final class SegmentDragHandler implements Function2, EffectBlock {
    public final float value;
    public final MutableStateHolder isDragging;
    public final TimeSource valueState;

    public SegmentDragHandler(float value, MutableStateHolder isDragging, TimeSource valueState, Object continuation) {
        this.value = value;
        this.isDragging = isDragging;
        this.valueState = valueState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!((Boolean) isDragging.getValue()).booleanValue()) {
            valueState.h(value);
        }
        return Unit.INSTANCE;
    }
}
