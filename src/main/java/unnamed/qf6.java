package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The import of material into the editor (EditorViewModel2.importMaterial): runs the import
 * (handler, with a MediaFileStore for the copied files), then hands its result with the document
 * the import started from to onComplete. A failure other than cancellation is shown as a message.
 * Either way the busy mark is taken off at the end: the busy state when markBusy, else isImporting.
 */
public final class qf6 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel2 viewModel;
    public final boolean markBusy;
    public final Function2 handler;
    public final VideoEditDocument document;
    public final u62 onComplete;
    public int label;

    public qf6(EditorViewModel2 viewModel, boolean markBusy, Function2 handler, VideoEditDocument document, u62 onComplete,
            Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.markBusy = markBusy;
        this.handler = handler;
        this.document = document;
        this.onComplete = onComplete;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new qf6(viewModel, markBusy, handler, document, onComplete, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((qf6) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    result = handler.invoke(new MediaFileStore(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through: result is the import's outcome
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 2;
                    result = onComplete.h(document, result, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 2:
                    kotlin.ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            finish();
            throw e;
        } catch (Exception e) {
            viewModel.editorSession.showError(ErrorMessages.describe(e).message);
        }
        finish();
        return Unit.INSTANCE;
    }

    private void finish() {
        if (markBusy) {
            viewModel.busyState.updateState(null, Boolean.FALSE);
        } else {
            viewModel.isImporting = false;
        }
    }
}
