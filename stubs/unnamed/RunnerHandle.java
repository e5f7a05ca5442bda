package unnamed;

/** Stand-in for a renamed library task's handle on the runner that ran it (SwitchRunnable kind 14). */
public final class RunnerHandle {
    public final TaskQueueRunner runner;

    public RunnerHandle(TaskQueueRunner runner) {
        this.runner = runner;
    }
}
