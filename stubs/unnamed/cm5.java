package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's SuspendLambda under its renamed name (cm5), whose steps are named q
 * (invokeSuspend) and o (create, completion first): a SuspendLambdaBase under those names.
 */
public abstract class cm5 extends SuspendLambdaBase {
    public cm5(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** Runs one step with result; returns the outcome or the suspend marker (invokeSuspend). */
    public abstract Object q(Object result);

    /** A fresh frame of this lambda for completion, with value as its argument (create). */
    public Continuation<Object> o(Continuation<Object> completion, Object value) {
        throw new UnsupportedOperationException("o(completion, value) has not been overridden");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return q(result);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object argument) {
        return o(completion, argument);
    }
}
