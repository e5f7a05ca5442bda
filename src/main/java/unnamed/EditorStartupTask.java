package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The video editor view model's startup coroutine (kind 7): loads the project from the screen's
 * arguments (the restored project, the draft or the initial edit state, and the clip paths) and
 * prepares its preview. Its body waits for the project loader (MediaUtils3.loadProject with
 * ProjectLoadRequest, EditorProject, ProjectLoadException, SourceProber, StickerLoader) and throws
 * until then.
 */
public final class EditorStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoEditorViewModel viewModel;
    public final byte kind;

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
        kotlin.ResultKt.throwOnFailure(result);
        throw new IllegalStateException("EditorStartupTask kind " + kind + " is not written");
    }
}
