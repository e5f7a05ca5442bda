package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The video editor view model's startup coroutine (kind 7): hands on to EditorTaskLambda's last case over a
 * VideoEditorSession of the view model, which opens its draft or the screen's initial edit state; a failure that the
 * session records puts the screen in ERROR with the failure's message.
 */
public final class EditorStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoEditorViewModel viewModel;
    public final byte kind;
    public int label;
    private VideoEditorSession session;

    public EditorStartupTask(VideoEditorViewModel viewModel, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new EditorStartupTask(viewModel, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EditorStartupTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                session = new VideoEditorSession(viewModel);
                if (new EditorTaskLambda(session, kind).invoke(viewModel.scope, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        EditorUiState opened = session.uiState.getValue();
        if (opened.getStatus() == EditPhase.ERROR && !viewModel.disposed) {
            MutableResult stateFlow = viewModel.stateFlow;
            // 33554366 takes the phase and the message and keeps everything else.
            stateFlow.update(null, VideoEditorState.copy((VideoEditorState) stateFlow.getValue(), EditPhase.ERROR, null, 0L, false,
                    null, null, opened.getMessage(), null, false, false, null, null, null, false, null, null, null,
                    null, null, null, false, null, false, null, false, 33554366));
        }
        return Unit.INSTANCE;
    }
}
