package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ContinuationOwner owner;
    public Object result;
    public int state;

    public ResumeContinuation(ContinuationOwner continuationOwner, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    /**
     * Stores the resumed value so the owner can read it when execute re-enters with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the owner treats this call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute((Object) null, this);
    }
}
