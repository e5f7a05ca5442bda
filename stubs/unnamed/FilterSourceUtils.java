package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's traverseAncestors(key, block): block runs on each ancestor with the key, nearest first, while it gives true. */
public final class FilterSourceUtils {
    private FilterSourceUtils() {
    }

    public static void collect(FilterSource node, Object key, Function1 block) {
        for (FilterSource ancestor = node.parent; ancestor != null; ancestor = ancestor.parent) {
            if (key.equals(ancestor.traverseKey) && !(Boolean) block.invoke(ancestor)) {
                return;
            }
        }
    }
}
