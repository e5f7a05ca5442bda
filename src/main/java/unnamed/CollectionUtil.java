package unnamed;

/** Collection helper under another name; it is CollectionUtils.sizeOrDefault. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** The size when the iterable is a collection, else the default. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionUtils.sizeOrDefault(items, defaultSize);
    }
}
