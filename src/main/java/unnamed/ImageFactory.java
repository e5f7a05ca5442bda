package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Small shared constants; EMPTY is the shared empty list. */
public final class ImageFactory {
    private ImageFactory() {
    }

    /** The shared empty, read-only list. */
    public static final List EMPTY = CollectionsKt.emptyList();

    /** The same shared empty list. */
    public static final List INSTANCE = EMPTY;
}
