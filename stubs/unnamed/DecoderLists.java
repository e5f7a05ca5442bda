package unnamed;

import java.util.List;

/** Stand-in for Guava's ImmutableList.copyOf as Media3 uses it, under a renamed holder: ItemList.copyOf does the work. */
public final class DecoderLists {
    private DecoderLists() {
    }

    public static List wrap(List entries) {
        return ItemList.copyOf(entries);
    }
}
