package unnamed;

/** Stand-in for a renamed library task whose run only rethrows a stored failure (TaskRunner kind 5). */
public interface FailingTask {
    void raise();
}
