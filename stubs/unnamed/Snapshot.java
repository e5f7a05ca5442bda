package unnamed;

/** Stand-in for the renamed library snapshot a LazyResolver gives: its primary and fallback handles and scheduler, as taken when first read. */
public final class Snapshot {
    public final Handle primary;
    public final Handle fallback;
    public final Scheduler scheduler;

    public Snapshot(Handle primary, Handle fallback, Scheduler scheduler) {
        this.primary = primary;
        this.fallback = fallback;
        this.scheduler = scheduler;
    }
}
