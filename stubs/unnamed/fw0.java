package unnamed;

import java.util.Iterator;

/** Stand-in for a renamed class of failure helpers: j names a list element that can't be used. */
public final class fw0 {
    private fw0() {
    }

    /** The failure for the iterator's next element, which is not a sensor pixel mode this code can add. */
    public static RuntimeException j(Iterator<?> iterator) {
        return new IllegalArgumentException("Unsupported sensor pixel mode: " + iterator.next());
    }
}
