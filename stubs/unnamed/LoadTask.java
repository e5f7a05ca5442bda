package unnamed;

import java.io.IOException;

/** Stand-in for Media3 Loader's LoadTask: its default retry count, last error and error count. */
public final class LoadTask {
    public int defaultMinRetryCount = 3;
    public IOException currentError;
    public int errorCount;
}
