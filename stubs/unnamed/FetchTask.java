package unnamed;

/** Stand-in for a renamed library fetch step run on a scheduler: kind 6 completes the completer with its target. */
public final class FetchTask implements Runnable {
    public final Object target;
    public final FutureCompleter completer;
    public final byte kind;

    public FetchTask(Object target, FutureCompleter completer, byte kind) {
        this.target = target;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(target);
    }
}
