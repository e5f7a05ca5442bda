package unnamed;

/**
 * Stand-in for Play services' Task implementation as TaskCompletionSource completes it: the lock,
 * the completion flag, the result or failure, and the listeners to tell.
 */
public final class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception failure;
    public final Listeners listeners = new Listeners();

    public void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** The completion listeners: flush runs each once the task is complete. */
    public static final class Listeners {
        public final java.util.List<java.util.function.Consumer<TaskState>> pending = new java.util.ArrayList<>();

        public void flush(TaskState task) {
            java.util.List<java.util.function.Consumer<TaskState>> run;
            synchronized (task.lock) {
                if (!task.complete) {
                    return;
                }
                run = new java.util.ArrayList<>(pending);
                pending.clear();
            }
            for (java.util.function.Consumer<TaskState> listener : run) {
                listener.accept(task);
            }
        }
    }
}
