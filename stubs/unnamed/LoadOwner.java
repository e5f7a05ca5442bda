package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the renamed owner of a retryable load: the scope its retries run in, and the load it runs again. */
public abstract class LoadOwner {
    public CoroutineScope scope;

    /** Runs the load of request for key again; its outcome settles target's deferred. */
    public abstract void retry(RetryableLoad request, RequestKey key, DeferredList target);
}
