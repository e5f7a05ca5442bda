package unnamed;

/** Stand-in for Play services' TaskCompletionSource: completes its task with a result (or a failure, by the caller). */
public final class TaskCompleter {
    public final TaskState task = new TaskState();

    public void setResult(Object value) {
        synchronized (task.lock) {
            task.checkNotComplete();
            task.complete = true;
            task.result = value;
        }
        task.listeners.flush(task);
    }
}
