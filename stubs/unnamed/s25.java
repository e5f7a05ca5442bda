package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** Stand-in for Guava's ImmutableSet.of under a renamed name (p: one element). */
public final class s25 {
    private s25() {
    }

    public static Set<Object> p(Object element) {
        return ImmutableSet.of(element);
    }
}
