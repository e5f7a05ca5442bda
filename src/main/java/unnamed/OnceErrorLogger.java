/*
 * Holds a MethodResult along with two atomic flags and a pending task. reportError forwards an
 * error to the result at most once, even under concurrent calls.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceErrorLogger {
    public final MethodResult result;
    public final AtomicBoolean finished;
    public final AtomicBoolean errorSent;
    public PendingTask task = null;

    public OnceErrorLogger(MethodResult result) {
        this.finished = new AtomicBoolean(false);
        this.result = result;
        this.errorSent = new AtomicBoolean(false);
    }

    public final void reportError(String code, String message, LinkedHashMap details) {
        // compareAndSet lets only the first caller through; every later error is dropped without
        // reaching the result.
        if (this.errorSent.compareAndSet(false, true)) {
            this.result.error(code, message, details);
        }
    }
}
