package unnamed;

/** Stand-in for a renamed library holder of one action waiting to run (run once, then cleared). */
public final class PendingActionHolder {
    public Runnable pendingAction;
}
