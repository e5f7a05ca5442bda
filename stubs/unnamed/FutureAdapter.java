package unnamed;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter as the Recorder names it. */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static CompleterFuture getFuture(CompleterResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        CompleterHolder holder = new CompleterHolder(completer);
        completer.holder = holder;
        CompleterFuture future = new CompleterFuture(holder);
        completer.future = future;
        // resolve's exception propagates; the library fails the future instead.
        completer.tag = resolver.resolve(completer);
        return future;
    }
}
