package unnamed;

/** Stand-in for the renamed waiter of a retryable load: the deferred that its outcome settles. */
public class DeferredList {
    public final DeferredJob deferred;

    public DeferredList(DeferredJob deferred) {
        this.deferred = deferred;
    }
}
