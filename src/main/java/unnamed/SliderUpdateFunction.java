package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect of a slider row (MediaUtils.drawSelectableItem), keyed by its interaction
 * source: when the row leaves the composition or gets another source, a drag still in progress is
 * finished as the slider's own finish would (MediaUtils.onDismiss). The last argument is unused.
 */
public final class SliderUpdateFunction implements Function1, EffectBlock {
    public final Holder interactionSource;
    public final SegmentRange range;
    public final MutableStateHolder isDragging;
    public final MutableStateHolder onValueChangeState;
    public final TimeSource valueState;
    public final MutableStateHolder onDragChangeState;

    public SliderUpdateFunction(Holder interactionSource, SegmentRange range, MutableStateHolder isDragging, MutableStateHolder onValueChangeState,
            TimeSource valueState, MutableStateHolder onDragChangeState, Object continuation) {
        this.interactionSource = interactionSource;
        this.range = range;
        this.isDragging = isDragging;
        this.onValueChangeState = onValueChangeState;
        this.valueState = valueState;
        this.onDragChangeState = onDragChangeState;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (DisposableEffectResult) () -> MediaUtils.onDismiss(range, isDragging, onValueChangeState, valueState, onDragChangeState);
    }
}
