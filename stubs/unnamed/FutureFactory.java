package unnamed;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture: a future whose completer goes to the resolver. */
public final class FutureFactory {
    private FutureFactory() {
    }

    public static CompleterHolder create(CompleterResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        CompleterHolder holder = new CompleterHolder(completer);
        // No cancellation future is attached, unlike CallbackToFutureAdapter, so cancellation
        // listeners never run.
        completer.holder = holder;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.resolve(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            holder.fail(e);
        }
        return holder;
    }
}
