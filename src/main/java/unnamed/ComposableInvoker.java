package unnamed;

/** The composable that ComposableCallback calls again on recomposition. */
public final class ComposableInvoker {
    private ComposableInvoker() {
    }

    /** Composes callback; the three times and the repeat flag are taken as given. */
    public static void invokeCallback(long startTime, long endTime, long interval, boolean isRepeating, s62 callback, ActionState composer, int changed) {
        callback.k(composer, 0);
    }
}
