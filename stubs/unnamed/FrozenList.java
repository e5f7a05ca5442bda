package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Guava's ImmutableList.copyOf as Media3's queue tracker stores its queue. */
public final class FrozenList extends ArrayList<Object> {
    public FrozenList(Collection<?> items) {
        super(items);
    }

    public static FrozenList copyOf(Collection<?> items) {
        return new FrozenList(items);
    }
}
