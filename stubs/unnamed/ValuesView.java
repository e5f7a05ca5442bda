package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Guava's ImmutableCollection as an ImmutableMap's values view: the values in order, read-only. */
public class ValuesView extends AbstractCollection<Object> {
    private final Object[] elements;

    public ValuesView(Object[] elements) {
        this.elements = elements.clone();
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.unmodifiableList(Arrays.asList(elements)).iterator();
    }

    @Override
    public int size() {
        return elements.length;
    }
}
