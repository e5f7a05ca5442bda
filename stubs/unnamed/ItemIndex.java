package unnamed;

import java.util.Collections;

/** Stand-in for Guava's RegularImmutableList under its renamed name; EMPTY is ImmutableList.of(). */
public final class ItemIndex extends ItemList {
    public static final ItemIndex EMPTY = new ItemIndex();

    private ItemIndex() {
        super(Collections.emptyList());
    }
}
