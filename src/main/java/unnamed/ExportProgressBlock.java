package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The progress of a video editor export (kind 9), given as a percentage: shown in the state while
 * the editor is still EXPORTING with these settings; ignored once the view model is disposed.
 */
public final class ExportProgressBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The copy mask that takes only progress from the arguments. */
    private static final int PROGRESS_MASK = 33554415;

    public final VideoEditorViewModel viewModel;
    public final ExportSettings settings;
    public final byte kind;
    private Object progress;

    public ExportProgressBlock(VideoEditorViewModel viewModel, ExportSettings settings, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        ExportProgressBlock next = new ExportProgressBlock(viewModel, settings, (Continuation) completion, kind);
        next.progress = value;
        return (Continuation) next;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ExportProgressBlock) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MutableResult stateFlow = viewModel.stateFlow;
        VideoEditorState current = (VideoEditorState) stateFlow.getValue();
        if (!viewModel.disposed && current.phase == EditPhase.EXPORTING && settings.equals(current.exportSettings)) {
            int percent = MathUtil.clampInt(((Number) progress).intValue(), 0, 100);
            stateFlow.update(null, VideoEditorState.copy(current, null, null, 0L, false, percent, null, null, null, false, false, null,
                    null, null, false, null, null, null, null, null, null, false, null, false, null, false, PROGRESS_MASK));
        }
        return Unit.INSTANCE;
    }
}
