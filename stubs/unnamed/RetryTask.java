package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the renamed suspend block that retries a load (launched when a load fails with code 3): the owner runs it again. */
public final class RetryTask extends SuspendBlock {
    public final RetryableLoad request;
    public final RequestKey key;
    public final DeferredList target;

    public RetryTask(RetryableLoad request, RequestKey key, DeferredList target, Continuation<Object> completion) {
        super(null, completion, (byte) 0);
        this.request = request;
        this.key = key;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new RetryTask(request, key, target, (Continuation<Object>) completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        request.owner.retry(request, key, target);
        return kotlin.Unit.INSTANCE;
    }
}
