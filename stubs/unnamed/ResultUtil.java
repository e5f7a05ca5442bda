package unnamed;

/** Stand-in for kotlinx-coroutines' CompletableDeferred builders under a renamed name: a deferred already completed with a value. */
public final class ResultUtil {
    private ResultUtil() {
    }

    /** CompletableDeferred(value): a deferred that has the value at once. */
    public static DeferredJob completed(Object value) {
        DeferredJob deferred = new DeferredJob();
        deferred.tryComplete(value);
        return deferred;
    }
}
