package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the video editing plugin's reply wrapper: forwards at most one answer; cleanUp drops any later one. */
public final class TrackedResult implements MethodResult {
    public final MethodResult delegate;
    public final AtomicBoolean done = new AtomicBoolean(false);

    public TrackedResult(MethodResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public void success(Object result) {
        if (this.done.compareAndSet(false, true)) {
            this.delegate.success(result);
        }
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        if (this.done.compareAndSet(false, true)) {
            this.delegate.error(errorCode, errorMessage, errorDetails);
        }
    }

    @Override
    public void notImplemented() {
        if (this.done.compareAndSet(false, true)) {
            this.delegate.notImplemented();
        }
    }

    /** Marks the call as finished without an answer. */
    public void cleanUp() {
        this.done.set(true);
    }
}
