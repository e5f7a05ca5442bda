package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closes a resource and ignores a failure to close it (Media3's DataSourceUtil.closeQuietly); null is skipped. */
public final class QuietCloser {
    private QuietCloser() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Ignored: the channel is being given up anyway.
        }
    }
}
