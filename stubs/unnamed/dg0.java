package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in for a renamed part of the Kotlin standard library's range functions (RangesKt). */
public final class dg0 {
    private dg0() {
    }

    /** The value clamped to [minimum, maximum]; a minimum above the maximum is refused. */
    public static long m(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The value clamped to [minimum, maximum]; a minimum above the maximum is refused. */
    public static float k(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** kotlinx's flow.collect(action), callable with an explicit continuation: action gets each value with the emitting frame. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object l0(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 action, kotlin.coroutines.Continuation continuation) {
        return flow.collect((value, frame) -> action.invoke(value, frame), continuation);
    }
}
