package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for Compose's ScrollingLogic: maps packed offsets to the scroll axis and applies reversal. */
public final class ScrollLogic {
    public final boolean horizontal;
    public final boolean reverse;
    /** The scrollable's served state that the scrolls move. */
    public ScrollableState state;
    /** The fling behaviour and the context a fling runs in. */
    public FlingAnimator animator;

    public ScrollLogic(boolean horizontal, boolean reverse) {
        this.horizontal = horizontal;
        this.reverse = reverse;
    }

    /** The offset's component along the axis. */
    public float offsetToFloat(long offset) {
        return Float.intBitsToFloat((int) (horizontal ? offset >> 32 : offset));
    }

    /** What was consumed, along the axis. */
    public float consumedToFloat(long offset) {
        return offsetToFloat(offset);
    }

    /** An offset with value along the axis and 0 across it. */
    public long floatToOffset(float value) {
        int bits = Float.floatToRawIntBits(value);
        int zero = Float.floatToRawIntBits(0.0f);
        return horizontal
                ? ((long) bits << 32) | (zero & 0xffffffffL)
                : ((long) zero << 32) | (bits & 0xffffffffL);
    }

    public float reverseFloat(float value) {
        return reverse ? -value : value;
    }

    public long reverseOffset(long offset) {
        if (!reverse) {
            return offset;
        }
        float x = -Float.intBitsToFloat((int) (offset >> 32));
        float y = -Float.intBitsToFloat((int) offset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** A consumed amount along the axis (a Float, null for none) as a packed offset. */
    public long toPacked(Object value) {
        return floatToOffset(value == null ? 0f : ((Number) value).floatValue());
    }

    /** A drag under priority: the event's delta, along the axis, scrolls the state once. */
    @SuppressWarnings("unchecked")
    public Object scroll(MutatePriority priority, ScrollEvent event, Object continuation) {
        return state.scroll(priority, (scope, frame) -> {
            scope.scrollBy(reverseFloat(offsetToFloat(event.delta)));
            return Unit.INSTANCE;
        }, (Continuation<Object>) continuation);
    }

    /** A scroll stopped with the packed velocity (by a wheel or not): it settles where it is, no fling is run. */
    public Object scrollBy(long velocity, boolean mouseWheel, Object continuation) {
        return Unit.INSTANCE;
    }

    public androidx.compose.foundation.gestures.Orientation getDirection() {
        return horizontal ? androidx.compose.foundation.gestures.Orientation.Horizontal : androidx.compose.foundation.gestures.Orientation.Vertical;
    }

    public float applyDirection(float value) {
        return reverseFloat(value);
    }
}
