package unnamed;

import java.util.Collection;

/** Stand-in for Guava's RegularImmutableList as an ImmutableList.Builder builds it (see ItemList); count is its size. */
public final class BuiltItemList extends ItemList {
    public final int count;

    public BuiltItemList(Collection<?> elements) {
        super(elements);
        this.count = size();
    }
}
