package unnamed;

/** Stand-in for kotlinx.coroutines' Incomplete state of a job under its renamed name: whether the job is still active. */
public interface PendingState {
    boolean isActive();
}
