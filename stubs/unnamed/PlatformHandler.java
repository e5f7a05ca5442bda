package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' platform handler of uncaught coroutine exceptions: the thread's uncaught-exception handler. */
public final class PlatformHandler {
    private PlatformHandler() {
    }

    public static void handle(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
