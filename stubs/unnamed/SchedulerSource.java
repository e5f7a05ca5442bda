package unnamed;

/** Stand-in for a renamed library interface: something that gives the scheduler to run on. */
public interface SchedulerSource {
    Scheduler getScheduler();
}
