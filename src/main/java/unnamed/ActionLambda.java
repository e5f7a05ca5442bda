package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Merged suspend lambdas of one scope argument; kind 3 (the only one written) is the body of an
 * import into the editor (ScopedActionContinuation runs it on the IO dispatcher): the import
 * (action, given a MediaFileStore for the copied files), then its result with the document the
 * import started from handed to onComplete on the main thread. That commits the import; a failure
 * before it runs CameraSuspendAction kind 11, which removes every file the import copied.
 */
public final class ActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 action;
    public final EditorViewModel2 viewModel;
    public final VideoEditDocument document;
    public final u62 onComplete;
    public final int kind;
    public int label;
    final MediaFileStore store = new MediaFileStore();

    public ActionLambda(Function2 action, EditorViewModel2 viewModel, VideoEditDocument document, u62 onComplete,
            Continuation completion, int kind) {
        super(2, completion);
        this.action = action;
        this.viewModel = viewModel;
        this.document = document;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ActionLambda(action, viewModel, document, onComplete, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ActionLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (kind != 3) {
            throw new UnsupportedOperationException("ActionLambda kind " + kind + " is not written");
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    result = action.invoke(store, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through: result is the import's outcome
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 2;
                    // onComplete edits the session's document, which drives the preview player: it runs
                    // on the main thread.
                    final Object imported = result;
                    result = BuildersKt.withContext(Dispatchers.getMain(),
                            (Function2<Object, Object, Object>) (scope, continuation) -> onComplete.h(document, imported, continuation), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 2:
                    kotlin.ResultKt.throwOnFailure(result);
                    store.committed = true;
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable failure) {
            new CameraSuspendAction(store, null, (byte) 11).invoke(null, null);
            throw failure;
        }
    }
}
