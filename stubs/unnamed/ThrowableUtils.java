package unnamed;

/** Stand-in for Guava's Throwables.propagate under a renamed name (Guava's own call does the work). */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    @SuppressWarnings("deprecation")
    public static RuntimeException propagate(Throwable throwable) {
        return com.google.common.base.Throwables.propagate(throwable);
    }
}
