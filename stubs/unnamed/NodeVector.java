package unnamed;

import java.util.Arrays;

/** Stand-in for Compose runtime's MutableVector: a growable array over the given backing array. */
public class NodeVector {
    public Object[] content;
    public int size;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public boolean add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
        return true;
    }

    public Object get(int index) {
        return content[index];
    }
}
