package unnamed;

/** Stand-in for a renamed library holder of serializers and loader options (TaskBridge's create() reads both). */
public class MapBuilder {
    public Object serializers;
    public Object options;
    /** The entries built so far, in insertion order (ChannelMap takes a snapshot of them). */
    public final java.util.Map values = new java.util.LinkedHashMap();
    /** Kotlin's Ref.ObjectRef under this name: the captured value (SampleWriteTask's muxer codec info). */
    public Object value;

    /**
     * The same renamed name also stands for Kotlin's collections MapBuilder as its SetBuilder
     * (MapBackedSet) drives it: the keys of values, entryCount of them; EMPTY_MAP is frozen.
     */
    public static final MapBuilder EMPTY_MAP = new MapBuilder(true);
    public int entryCount;
    private final boolean frozen;

    public MapBuilder() {
        this.frozen = false;
    }

    public MapBuilder(int initialCapacity) {
        this.frozen = false;
    }

    private MapBuilder(boolean frozen) {
        this.frozen = frozen;
    }

    /** Throws when the builder is frozen (EMPTY_MAP). */
    public void ensureMutable() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
    }

    /** Adds the key: its index when it is new, a negative number when it was there already. */
    public int insert(Object key) {
        ensureMutable();
        int index = indexOf(key);
        if (index >= 0) {
            return -index - 1;
        }
        values.put(key, null);
        return entryCount++;
    }

    public boolean containsKey(Object key) {
        return values.containsKey(key);
    }

    public boolean isEmpty() {
        return entryCount == 0;
    }

    /** The key's place in insertion order, or -1. */
    public int indexOf(Object key) {
        int index = 0;
        for (Object each : values.keySet()) {
            if (java.util.Objects.equals(each, key)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /** The key at the place in insertion order. */
    public Object keyAt(int index) {
        java.util.Iterator<?> keys = values.keySet().iterator();
        for (int i = 0; i < index; i++) {
            keys.next();
        }
        return keys.next();
    }

    public void removeAt(int index) {
        ensureMutable();
        values.remove(keyAt(index));
        entryCount--;
    }

    public void clear() {
        ensureMutable();
        values.clear();
        entryCount = 0;
    }

    /**
     * The same name also stands for Guava's ImmutableMap.Builder (ImmutableMap.copyOf, BimapBuilder): the
     * entries put so far, in order, duplicates kept until build; kind is the merged class's branch byte.
     */
    public final java.util.List<java.util.Map.Entry> entries = new java.util.ArrayList<>();
    public byte kind;

    public MapBuilder(int expectedSize, byte kind) {
        this.frozen = false;
        this.kind = kind;
        InitCallback.checkNonNegative(expectedSize, "expectedSize");
    }

    /** ImmutableMap.Builder.put: adds the entry; neither key nor value may be null. */
    public MapBuilder put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
        entries.add(new java.util.AbstractMap.SimpleImmutableEntry<>(key, value));
        return this;
    }

    /** ImmutableMap.Builder.putAll(Iterable of entries). */
    public MapBuilder putAll(Iterable iterable) {
        for (Object each : iterable) {
            java.util.Map.Entry entry = (java.util.Map.Entry) each;
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * ImmutableMap.Builder.build: the map of the entries. With throwIfDuplicateKeys a key put twice throws
     * IllegalArgumentException; otherwise the last value put for a key wins.
     */
    public ImmutableMap build(boolean throwIfDuplicateKeys) {
        if (throwIfDuplicateKeys) {
            java.util.Map<Object, java.util.Map.Entry> seen = new java.util.HashMap<>();
            for (java.util.Map.Entry entry : entries) {
                java.util.Map.Entry previous = seen.put(entry.getKey(), entry);
                if (previous != null) {
                    throw new IllegalArgumentException("Multiple entries with same key: " + previous + " and " + entry);
                }
            }
        }
        return new BuiltMap(entries);
    }

    /** ImmutableMap.Builder.buildKeepingLast: the map, the last value put for a key winning. */
    public BuiltMap inverse() {
        return new BuiltMap(entries);
    }
}
