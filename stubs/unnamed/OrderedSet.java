package unnamed;

import java.util.HashMap;

/**
 * Stand-in for Compose's persistent ordered set: an immutable insertion-ordered set kept as the
 * first and last elements plus each element's links.
 */
public final class OrderedSet {
    public static final OrderedSet EMPTY = new OrderedSet(Sentinel.END, Sentinel.END, new LinkMap());

    public final Object first;
    public final Object last;
    public final LinkMap links;

    public OrderedSet(Object first, Object last, LinkMap links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }

    public boolean isEmpty() {
        return links.map.isEmpty();
    }

    /** A persistent map of element to Links: put returns a changed copy. */
    public static final class LinkMap {
        final HashMap<Object, Object> map;

        public LinkMap() {
            this.map = new HashMap<>();
        }

        private LinkMap(HashMap<Object, Object> map) {
            this.map = map;
        }

        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        public Object get(Object key) {
            return map.get(key);
        }

        public LinkMap put(Object key, Object value) {
            HashMap<Object, Object> copy = new HashMap<>(map);
            copy.put(key, value);
            return new LinkMap(copy);
        }

        public LinkMap remove(Object key) {
            HashMap<Object, Object> copy = new HashMap<>(map);
            copy.remove(key);
            return new LinkMap(copy);
        }
    }
}
