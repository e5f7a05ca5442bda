package unnamed;

/** Collection size helpers under other names; they are CollectionUtils.sizeOrDefault. */
public final class Collections2 {
    private Collections2() {
    }

    /** The size when the iterable is a collection, else the default. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionUtils.sizeOrDefault(items, defaultSize);
    }

    /** As sizeOrDefault. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionUtils.sizeOrDefault(items, defaultSize);
    }

    /** As sizeOrDefault (the capacity of the list a mapping fills). */
    public static int mapTo(Iterable<?> items, int defaultSize) {
        return CollectionUtils.sizeOrDefault(items, defaultSize);
    }
}
