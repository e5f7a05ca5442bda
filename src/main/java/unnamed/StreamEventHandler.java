package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** An Executor that runs each task on a Handler's thread; kind 0 is the only kind the callers make. */
public final class StreamEventHandler implements Executor {
    public final Handler handler;
    public final byte kind;

    public StreamEventHandler(Handler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    /** Posts the task; a handler whose looper has quit refuses it, and that is a rejection. */
    @Override
    public final void execute(Runnable command) {
        if (!this.handler.post(command)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
