package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import java.util.List;

/** Stand-in for renamed library members: Compose foundation's Arrangement.Top (DEFAULT) and Kotlin's listOf. */
public final class LayoutLists {
    public static final Arrangement.Vertical DEFAULT = Arrangement.INSTANCE.getTop();

    private LayoutLists() {
    }

    /** listOf(element): an immutable one-element list. */
    public static List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** listOf(elements): the elements as a list, in order. */
    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
