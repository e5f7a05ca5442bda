package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Guava's ImmutableList.copyOf as Media3 uses it: an unmodifiable copy of a list. */
public final class DecoderLists {
    private DecoderLists() {
    }

    public static List wrap(List entries) {
        return Collections.unmodifiableList(new ArrayList(entries));
    }
}
