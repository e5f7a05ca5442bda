package unnamed;

/** Stand-in for a renamed library holder of the SchedulerSource currently in use. */
public final class SchedulerHolder {
    /** The SchedulerSource in use; may change over time. */
    public volatile Object scheduler;
}
