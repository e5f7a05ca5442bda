package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Shared list helpers (Kotlin's listOf forms) and the index-overflow failure. */
public final class ArrayUtils {
    /** Compose runtime's empty thread map: the start of a per-thread value (SnapshotThreadLocal). */
    public static final ThreadValueMap EMPTY_THREAD_VALUES = new ThreadValueMap(0, new long[0], new Object[0]);

    private ArrayUtils() {
    }

    /** A read-only list of the items, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    /** A read-only list holding the one item (which may be null). */
    public static <T> List<T> singletonListOf(T item) {
        return Collections.singletonList(item);
    }

    /** Media3 RTSP's incoming RTP data spec for a local port (0 for any free port). */
    public static PortSpec forPort(int port) {
        return new PortSpec(port);
    }

    /** Throws ArithmeticException: an index went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
