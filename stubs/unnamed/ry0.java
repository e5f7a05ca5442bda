package unnamed;

/** Stand-in for a renamed library's executor interface: a runs the task (MainThreadExecutor posts it to the main looper). */
public interface ry0 {
    void a(ge0 task);
}
