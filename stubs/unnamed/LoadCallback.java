package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for EmojiCompat's load callback: failures go to the init callback, and the executor is shut down. */
public final class LoadCallback {
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(InitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
