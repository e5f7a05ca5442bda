package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The job of a video thumbnail extraction (MediaUtils3.startExtraction): runs the extraction
 * (ThumbnailCoroutine, variant 0) in the launching scope, passes each thumbnail to
 * thumbnailCallback and the fraction done to progressCallback, then reports complete or error,
 * unless the extraction was cancelled first (isDone set by the handle). It is also the extraction's
 * cancel check (a(): isDone) and frame handler (h(index, bytes, fraction)).
 */
public final class ExtractionTask extends SuspendLambda implements Function2<Object, Object, Object>, c62, u62 {
    public final ThumbnailRequest request;
    public final Object owner;
    public final ExtractionOptions options;
    public final AtomicBoolean isDone;
    public final AtomicBoolean isCanceled;
    public final ThumbnailCallback thumbnailCallback;
    public final ProgressCallback progressCallback;
    /** The coroutine scope the job runs in. */
    public Object scope;
    public int label;

    public ExtractionTask(ThumbnailRequest request, Object owner, ExtractionOptions options, AtomicBoolean isDone,
            AtomicBoolean isCanceled, ThumbnailCallback thumbnailCallback, ProgressCallback progressCallback,
            Continuation completion) {
        super(2, completion);
        this.request = request;
        this.owner = owner;
        this.options = options;
        this.isDone = isDone;
        this.isCanceled = isCanceled;
        this.thumbnailCallback = thumbnailCallback;
        this.progressCallback = progressCallback;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        ExtractionTask task = new ExtractionTask(request, owner, options, isDone, isCanceled, thumbnailCallback,
                progressCallback, (Continuation) completion);
        task.scope = value;
        return (Continuation) task;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExtractionTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    Object extracted = new ThumbnailCoroutine(request, owner, this, this, null, (byte) 0).k(scope, this);
                    if (extracted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return extracted;
                    }
                    break;
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            if (isDone.compareAndSet(false, true)) {
                progressCallback.onError(e);
            }
            return Unit.INSTANCE;
        }
        if (isDone.compareAndSet(false, true)) {
            progressCallback.onComplete();
        }
        return Unit.INSTANCE;
    }

    /** The extraction's cancel check: true once the handle cancelled it (or it ended). */
    @Override
    public Object a() {
        return isDone.get();
    }

    /** One thumbnail: its index in the request's times, its encoded bytes and the fraction of frames done. */
    @Override
    public Object h(Object index, Object bytes, Object fraction) {
        if (!isDone.get()) {
            thumbnailCallback.onThumbnail(((Number) index).intValue(), (byte[]) bytes);
            progressCallback.onProgress(((Number) fraction).doubleValue());
        }
        return Unit.INSTANCE;
    }
}
