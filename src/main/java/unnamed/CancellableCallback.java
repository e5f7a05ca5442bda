package unnamed;

/** A render's result (kind 7) or error (kind 8) callback that first cleans up the pre-rendered temp files. */
public final class CancellableCallback implements ErrorSink {
    public final CancelHandler cancelHandler;
    public final ErrorSink callback;
    public final byte kind;

    public CancellableCallback(CancelHandler cancelHandler, ErrorSink callback, byte kind) {
        this.cancelHandler = cancelHandler;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object handle(Object value) {
        cancelHandler.release();
        return callback.invoke(value);
    }
}
