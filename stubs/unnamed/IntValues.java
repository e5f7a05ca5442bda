package unnamed;

import java.util.Arrays;

/** Stand-in for androidx.collection's MutableIntList as read directly: content and size. */
public class IntValues {
    public int[] content;
    public int size;

    public IntValues(int capacity) {
        this.content = new int[capacity];
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public boolean add(int value) {
        // Doubles capacity, at least to four; androidx.collection grows by half instead.
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = value;
        return true;
    }
}
