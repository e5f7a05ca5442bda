/*
 * Continuation frame for SuspendingSource.execute. On resume it stores the result, sets the sign
 * bit of label and calls execute again with this frame and a null first argument. The saved fields
 * hold values across suspension for execute to use.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;

public final class ResumeContinuation3 extends ContinuationImpl {
    public SuspendingSource savedOwner;
    public Object result;
    public CompletableDeferred savedFrame;
    public int label;
    public final SuspendingSource owner;
    public Object savedState;

    public ResumeContinuation3(SuspendingSource source, Continuation completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
