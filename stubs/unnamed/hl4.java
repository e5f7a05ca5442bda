package unnamed;

import com.google.common.collect.ImmutableList;

/** Stand-in for Guava's RegularImmutableList under its renamed name: e is the empty list. */
public final class hl4 {
    public static final ImmutableList<Object> e = ImmutableList.of();

    private hl4() {
    }
}
