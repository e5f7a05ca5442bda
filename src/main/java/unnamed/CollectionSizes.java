package unnamed;

/** CollectionUtils.sizeOrDefault under the name some callers use. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The collection's size, or defaultSize when the iterable is not a Collection. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }
}
