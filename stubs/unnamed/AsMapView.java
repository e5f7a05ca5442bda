package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Guava's AbstractMapBasedMultimap.AsMap: the multimap's backing map seen as key to
 * value collection. Removing a key drops its values from the multimap's total size.
 */
public final class AsMapView extends AbstractMap {
    public final MapBasedMultimap owner;
    public final Map submap;

    public AsMapView(MapBasedMultimap owner, Map submap) {
        this.owner = owner;
        this.submap = submap;
    }

    @Override
    public Object get(Object key) {
        // Gives the stored collection itself; Guava's AsMap wraps it in a view that keeps the
        // multimap's total size in step.
        return submap.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return submap.containsKey(key);
    }

    @Override
    public Object remove(Object key) {
        // Returns the removed collection without clearing it; Guava copies its values into a new
        // collection, clears the stored one and returns the copy.
        Collection values = (Collection) submap.remove(key);
        if (values != null) {
            owner.totalSize -= values.size();
        }
        return values;
    }

    @Override
    public int size() {
        return submap.size();
    }

    @Override
    public void clear() {
        if (submap == owner.map) {
            owner.clearMap();
        } else {
            Iterator it = submap.values().iterator();
            while (it.hasNext()) {
                Collection values = (Collection) it.next();
                owner.totalSize -= values.size();
                values.clear();
                it.remove();
            }
        }
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                final Iterator delegate = submap.entrySet().iterator();
                return new Iterator() {
                    private Collection current;

                    @Override
                    public boolean hasNext() {
                        return delegate.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = (Map.Entry) delegate.next();
                        current = (Collection) entry.getValue();
                        return entry;
                    }

                    @Override
                    public void remove() {
                        delegate.remove();
                        owner.totalSize -= current.size();
                        current.clear();
                        current = null;
                    }
                };
            }

            @Override
            public int size() {
                return submap.size();
            }
        };
    }
}
