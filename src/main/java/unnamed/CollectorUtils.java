package unnamed;

/** The named item composable that ConfiguredCollector calls again on recomposition. */
public final class CollectorUtils {
    private CollectorUtils() {
    }

    /** Emits the item's name as a text node, then its source; enabled and handler are taken as given. */
    public static void collect(String name, ContentSource source, boolean enabled, Action handler, Composer composer, int changed) {
        composer.nodes.add(name);
        composer.nodes.add(source);
    }
}
