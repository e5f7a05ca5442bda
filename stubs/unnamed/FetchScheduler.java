package unnamed;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: starts work that completes the completer; gives a label. */
public interface FetchScheduler {
    Object scheduleFetch(FutureCompleter completer);
}
