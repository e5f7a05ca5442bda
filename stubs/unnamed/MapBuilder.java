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
}
