package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl under its renamed form: the
 * continuation of a suspended call that a callback resumes once. Built as (resumeMode, delegate);
 * r() reads its state, and a ParseFailure given to resumeWith resumes with its exception.
 */
public class SuspendJob<T> extends CancellableContinuationImpl<T> {

    public SuspendJob(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    /** The current state: a kotlinx.coroutines.NotCompleted while the call still waits. */
    public final Object r() {
        return getState$kotlinx_coroutines_core();
    }

    @Override
    public void resumeWith(Object result) {
        if (result instanceof ParseFailure) {
            super.resumeWith(ResultKt.createFailure(((ParseFailure) result).exception));
        } else {
            super.resumeWith(result);
        }
    }
}
