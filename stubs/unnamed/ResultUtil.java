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

    /** LaunchedEffect(key, block), with the block first: as ResultUtils.disposableEffect. */
    public static void launchEffect(Object block, Composer composer, Object key) {
        ResultUtils.disposableEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2, block): as ResultUtils.launchedEffect. */
    public static void launchEffectWithKeys(Object key1, Object key2, Object block, Composer composer) {
        ResultUtils.launchedEffect(key1, key2, block, composer);
    }
}
