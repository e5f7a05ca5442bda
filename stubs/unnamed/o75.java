package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Guava's SingletonImmutableSet under its renamed name: the read-only set of one element. */
public final class o75 extends AbstractSet<Object> {
    public final Object element;

    public o75(Object element) {
        this.element = element;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
