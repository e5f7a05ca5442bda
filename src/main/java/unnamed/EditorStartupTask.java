package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The video editor view model's startup coroutine (kind 7): loads the project on the IO dispatcher
 * (MediaUtils3.loadProject over the view model's project repository, with the saved draft when
 * there is one, else the screen's initial edit state, and the screen's clip paths) and prepares
 * its preview from position 0; a failure puts the screen in ERROR with the failure's message.
 */
public final class EditorStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoEditorViewModel viewModel;
    public final byte kind;
    public int label;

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
        VideoEditDocument document;
        try {
            switch (label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    ProjectRepository repository = ((ProjectMediaResolver) viewModel.projectLoader.second).repository;
                    MediaUtils3 loader = new MediaUtils3(repository, new StickerFactory((byte) 29), null);
                    Function2<Object, Object, Object> load = (scope, continuation) ->
                            loader.loadProject(request(), (Continuation) continuation);
                    Object loaded = BuildersKt.withContext(Dispatchers.getIO(), (Function2) load, this);
                    if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return loaded;
                    }
                    document = (VideoEditDocument) loaded;
                    break;
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    document = (VideoEditDocument) result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            if (!viewModel.disposed) {
                MutableResult stateFlow = viewModel.stateFlow;
                // 33554366 takes the phase and the message and keeps everything else.
                stateFlow.update(null, VideoEditorState.copy((VideoEditorState) stateFlow.getValue(), EditPhase.ERROR, null, 0L, false,
                        null, null, ErrorMessages.describe(e).message, null, false, false, null, null, null, false, null, null, null,
                        null, null, null, false, null, false, null, false, 33554366));
            }
            return Unit.INSTANCE;
        }
        if (!viewModel.disposed) {
            viewModel.preparePreview(document, 0L, PreviewOperation.EDIT, (VideoEditorState) viewModel.stateFlow.getValue(), false);
            viewModel.loadThumbnails();
        }
        return Unit.INSTANCE;
    }

    /** The load request from the screen's arguments; the saved draft, when there is one, replaces the initial edit state. */
    private ProjectLoadRequest request() {
        VideoEditorArgs args = viewModel.project;
        String projectJson = args.initialEditState == null ? "" : args.initialEditState;
        File draft = viewModel.draftStore.draftFile();
        if (draft.isFile()) {
            try {
                String saved = new String(Files.readAllBytes(draft.toPath()), StandardCharsets.UTF_8);
                if (!StringUtils.isBlank(saved)) {
                    projectJson = saved;
                }
            } catch (IOException e) {
                // An unreadable draft is passed over; the initial edit state is used.
            }
        }
        List<String> paths = args.paths == null ? java.util.Collections.emptyList() : (List<String>) args.paths;
        return new ProjectLoadRequest(args.path, paths, projectJson);
    }
}
