package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's Futures.transform adapter: runs a step as a chained step (kind 13). */
public final class FunctionAdapter implements AsyncFunction {
    public final AsyncFunction step;
    public final byte kind;

    public FunctionAdapter(AsyncFunction step, byte kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) throws Exception {
        return this.step.apply(input);
    }
}
