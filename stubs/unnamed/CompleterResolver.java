package unnamed;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: attaches the completer and gives a debug tag. */
public interface CompleterResolver {
    Object resolve(FutureCompleter completer);
}
