package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a renamed class that merges small library helpers: Compose's Arrangement placement
 * (V center, W space-between, X space-evenly) and Kotlin's listOf (O).
 */
public final class i73 {
    private i73() {
    }

    /** Kotlin's listOf(element): a read-only list of the one element. */
    public static <T> List<T> O(T element) {
        return Collections.singletonList(element);
    }

    /** Arrangement.Center: the children together in the middle; reverse places them from the last. */
    public static void V(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        float current = (totalSize - sum(sizes)) / 2f;
        for (int step = 0; step < sizes.length; step++) {
            int index = reverse ? sizes.length - 1 - step : step;
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }

    /** Arrangement.SpaceBetween: equal gaps between the children, none at the ends. */
    public static void W(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        float gap = (totalSize - sum(sizes)) / (float) Math.max(sizes.length - 1, 1);
        // A single child in reverse goes to the far end.
        float current = reverse && sizes.length == 1 ? gap : 0f;
        for (int step = 0; step < sizes.length; step++) {
            int index = reverse ? sizes.length - 1 - step : step;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    /** Arrangement.SpaceEvenly: equal gaps before, between and after the children. */
    public static void X(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        float gap = (totalSize - sum(sizes)) / (float) (sizes.length + 1);
        float current = gap;
        for (int step = 0; step < sizes.length; step++) {
            int index = reverse ? sizes.length - 1 - step : step;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    /** kotlinx's delay(ms), callable with an explicit continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object w(long millis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** Kotlin's throwIndexOverflow: an index passed Int.MAX_VALUE. */
    public static void f0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
