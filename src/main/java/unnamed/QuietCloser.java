package unnamed;

import java.io.Closeable;

/** Closes a resource and ignores a failure to close it (Media3's DataSourceUtil.closeQuietly); null is skipped. */
public final class QuietCloser {
    private QuietCloser() {
    }

    /** As ArrangementSpec.closeQuietly: only an IOException from close is swallowed. */
    public static void closeQuietly(Closeable closeable) {
        ArrangementSpec.closeQuietly(closeable);
    }
}
