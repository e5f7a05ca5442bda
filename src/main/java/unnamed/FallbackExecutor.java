/*
 * Executor wrapper whose kind decides how each command is forwarded to the wrapped executor and
 * what happens when it is rejected.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final byte kind;
    public final Executor delegate;
    public final Object errorHandler;

    public FallbackExecutor(Executor delegate, Object errorHandler, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void execute(Runnable command) {
        // Kind 0 needs the delegate to be a StreamEventHandler and errorHandler an ErrorHandler,
        // and passes a RejectedExecutionException to the handler instead of throwing; any other
        // kind forwards directly and lets rejections propagate.
        switch (this.kind) {
            case 0:
                try {
                    ((StreamEventHandler) this.delegate).execute(command);
                } catch (RejectedExecutionException e) {
                    ((ErrorHandler) this.errorHandler).handle(e);
                }
                break;
            default:
                this.delegate.execute(command);
                break;
        }
    }
}
