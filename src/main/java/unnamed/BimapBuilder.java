/*
 * A MapBuilder variant whose put and putAll return this for chaining, whose inverse always throws
 * UnsupportedOperationException, and whose putInteger is a typed shortcut to put.
 */
package unnamed;

public final class BimapBuilder extends MapBuilder {
    public final void putInteger(String key, Integer num) {
        super.put(key, num);
    }

    public BimapBuilder(int size, byte kind) {
        super(size, kind);
    }

    @Override
    public final BuiltMap inverse() {
        throw new UnsupportedOperationException("Not supported for bimaps");
    }

    @Override
    public final MapBuilder put(Object key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public final MapBuilder putAll(Iterable iterable) {
        super.putAll(iterable);
        return this;
    }
}
