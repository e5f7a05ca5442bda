package unnamed;

import java.util.Arrays;
import java.util.Collection;

/** Stand-in for Guava's ImmutableCollection.ArrayBasedBuilder: the elements added so far, in an array that grows. */
public abstract class ElementsBuilder {
    public Object[] elements;
    public int size;
    /** Set once a built collection shares the array, so the next append copies it first. */
    public boolean forceCopy;

    public ElementsBuilder(int capacity) {
        this.elements = new Object[Math.max(capacity, 1)];
    }

    public abstract ElementsBuilder add(Object element);

    public void append(Object element) {
        ensureRoom(size + 1);
        elements[size++] = element;
    }

    public void appendAll(Collection elements) {
        ensureRoom(size + elements.size());
        for (Object element : elements) {
            this.elements[size++] = java.util.Objects.requireNonNull(element);
        }
    }

    private void ensureRoom(int needed) {
        if (needed > elements.length) {
            elements = Arrays.copyOf(elements, Math.max(needed, elements.length * 2));
        } else if (forceCopy) {
            elements = elements.clone();
        }
        forceCopy = false;
    }
}
