package unnamed;

/** Stand-in for Compose runtime's currentThreadId() under a renamed name: the id of the calling thread. */
public final class ThreadIds {
    private ThreadIds() {
    }

    @SuppressWarnings("deprecation")
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
