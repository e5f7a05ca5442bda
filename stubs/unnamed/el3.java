package unnamed;

import java.util.Arrays;

/** Stand-in for Compose runtime's MutableVector under its renamed name (el3), read directly: the content array (a) and the size (c). */
public final class el3 {
    public Object[] a;
    public int c;

    public el3(Object[] a) {
        this.a = a;
    }

    public boolean add(Object item) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(16, c * 2));
        }
        a[c++] = item;
        return true;
    }
}
