/*
 * Kotlin coroutine continuation for a SuspendOperation. When resumed, it records the result, sets
 * the resume flag on label and re-enters the delegate's run with itself. The context, result and
 * label fields stay here for the delegate to read and update across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public TransformerHolder context;
    public Object result;
    public int label;
    public final SuspendOperation delegate;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the operation is being resumed.
        label |= Integer.MIN_VALUE;
        return delegate.run(this);
    }

    public ContinuationWrapper(SuspendOperation delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }
}
