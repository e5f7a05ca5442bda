package unnamed;

/** Stand-in for a library callback that wraps another callback. */
public final class WrappedCallback {
    public final Object callback;

    public WrappedCallback(Object callback) {
        this.callback = callback;
    }
}
