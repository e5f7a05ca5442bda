/*
 * Continuation frame for AudioMediaLoader.extractFrameBitmap: it keeps the suspended call's state
 * and, on resume, records the result and calls that method again, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public java.util.concurrent.Future cursor;
    public Object result;
    public int label;
    public final AudioMediaLoader owner;

    public SuspendContinuation(AudioMediaLoader audioMediaLoader, Continuation continuation) {
        super(continuation);
        this.owner = audioMediaLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, leaving its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.extractFrameBitmap(null, null, 0, 0, this);
    }
}
