/*
 * Two process-wide AtomicBooleans, both false at class load, that any thread can read and update
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagState {
    public static final AtomicBoolean started;
    public static final AtomicBoolean stopped;

    static {
        started = new AtomicBoolean(false);
        stopped = new AtomicBoolean(false);
    }
}
