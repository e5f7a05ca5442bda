/*
 * Runs export tasks one at a time, in the order they are submitted, on a single shared background
 * thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The renderer's background thread for export tasks. */
public final class TaskRunner2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskRunner2() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
