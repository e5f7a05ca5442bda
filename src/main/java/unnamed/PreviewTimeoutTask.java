/*
 * Waits TIMEOUT_MS (10 seconds) on a coroutine, then calls the handler held in previewJob.fourth
 * with requestId. invoke builds a fresh task through create and runs invokeSuspend, whose label
 * records whether the delay has been started; when delay suspends, the coroutine machinery resumes
 * invokeSuspend later in case 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The video editor's preview-preparation timeout (kind 3): waits TIMEOUT_MS, then reports the
 * request id to the preview holder's timeout handler (fourth), which moves a still-pending preview
 * to ERROR.
 */
public final class PreviewTimeoutTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long a preview may take to become ready. */
    public static final long TIMEOUT_MS = 10_000L;

    public final byte kind;
    public final long requestId;
    public final TaskHolder previewJob;
    /**
     * 0 before the wait is started, 1 once delay has been called.
     */
    private int label;

    public PreviewTimeoutTask(byte kind, long requestId, Continuation completion, TaskHolder previewJob) {
        super(2, completion);
        this.kind = kind;
        this.requestId = requestId;
        this.previewJob = previewJob;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PreviewTimeoutTask(kind, requestId, (Continuation) completion, previewJob);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PreviewTimeoutTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before delay, so a resume after suspension lands in case 1 and does not wait
                // again.
                label = 1;
                if (DelayKt.delay(TIMEOUT_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancelled delay resumes with a failure that is rethrown here, so the handler
                // runs only after the full wait.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((ActionHandler) previewJob.fourth).handle(requestId);
        return Unit.INSTANCE;
    }
}
