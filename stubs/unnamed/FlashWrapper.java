package unnamed;

/**
 * Stand-in for CameraX's ScreenFlashWrapper: keeps the listener of a screen flash being applied
 * and completes it once, under its lock.
 */
public final class FlashWrapper {
    public final Object lock = new Object();
    public FlashCompletionListener pendingListener;

    /** Completes the pending listener, if any, and forgets it. */
    public void completePending() {
        synchronized (lock) {
            FlashCompletionListener listener = pendingListener;
            pendingListener = null;
            if (listener != null) {
                listener.onCompleted();
            }
        }
    }
}
