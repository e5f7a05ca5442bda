package unnamed;

/** Stand-in for Compose runtime's CompositionLocalMap.read: the value the map holds for key, else the key's default. */
public final class LocalLookup {
    private LocalLookup() {
    }

    public static Object read(CompositionLocalMap locals, LocalKey key) {
        return locals.values.containsKey(key) ? locals.values.get(key) : key.defaultValue();
    }
}
