package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** Stand-in for Guava's ImmutableSet.of under a renamed name (o: three elements, duplicates kept once). */
public final class im2 {
    private im2() {
    }

    public static Set<Object> o(Object first, Object second, Object third) {
        return ImmutableSet.of(first, second, third);
    }
}
