package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Composable slot blocks that take one argument (a slider's state); kind selects the body. Kind 1:
 * the track of a slider row (MediaUtils.drawSelectableItem), drawn by MediaUtils.drawFadeEdge at
 * the row's shown value.
 */
public final class TrailingLambda implements Function3 {
    public final byte kind;
    public final SegmentRange range;
    public final TimeSource valueState;
    public final boolean enabled;

    public TrailingLambda(byte kind, SegmentRange range, TimeSource valueState, boolean enabled) {
        this.kind = kind;
        this.range = range;
        this.valueState = valueState;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object sliderState, Object composer, Object changed) {
        switch (kind) {
            case 1:
                MediaUtils.drawFadeEdge(range, valueState.floatValue(), enabled, (ActionState) composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("TrailingLambda kind " + kind + " is not written yet");
        }
    }
}
