package unnamed;

import java.io.Closeable;

/** Shared close helpers (Kotlin's closeFinally): close a resource, keeping an earlier failure as the primary error. */
public final class Closer {
    private Closer() {
    }

    /**
     * Closes the resource (null is skipped). With no earlier failure a close failure is thrown;
     * with one, the close failure is added to it as suppressed and the caller rethrows it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                SurrogateErrors.sneakyThrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (closeError != cause) {
                cause.addSuppressed(closeError);
            }
        }
    }

    /** As closeFinally. */
    public static void closeQuietly(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** As closeFinally. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** As closeFinally. */
    public static void suppress(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }
}
