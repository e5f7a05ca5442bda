package unnamed;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: the completing side of a future, with its debug tag. */
public final class FutureCompleter {
    /** What the completer was made for; a pending future's toString shows it. */
    public Object tag;
}
