package unnamed;

import com.brareto.social.videoeditor.VideoEditorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The video editor activity's Compose content (its setContent block). Kind 5: the editor screen:
 * it follows the editor state, the music search state, the import busy flag, the sticker panel
 * state and the loaded text-overlay fonts (provided as the TypefaceProvider local) each in a state
 * holder, returns an export result to the caller once there is one (MultiStepCoroutine kind 19),
 * and composes the editor (VideoEditorContent) over them.
 */
public final class ScreenContent implements ComposableContent {
    public final VideoEditorActivity activity;
    public final SearchController searchController;
    public final HapticThrottle haptics;
    public final byte kind;

    public ScreenContent(VideoEditorActivity activity, SearchController searchController, HapticThrottle haptics, byte kind) {
        this.activity = activity;
        this.searchController = searchController;
        this.haptics = haptics;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 5: {
                ActionState composer = (ActionState) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                VideoEditorViewModel session = activity.session;
                EditorViewModel2 retained = activity.retainedSession;
                MutableStateHolder sessionState = collectAsState(session.stateFlow, composer);
                MutableStateHolder libraryState = collectAsState(searchController.stateFlow, composer);
                MutableStateHolder busyState = collectAsState(retained.busyFlow, composer);
                MutableStateHolder stickerState = collectAsState(retained.editorModel.itemStateFlow, composer);
                // The text-overlay fonts load once (ActionTask kind 9); the text panels read them as a TypefaceProvider.
                TaskRunner3 fonts = retained.taskRunner;
                MutableStateHolder fontState = collectAsState(fonts.state, composer);
                ResultUtils.rememberEffect(fonts, null, (Function2) (scope, continuation) ->
                        new ActionTask(0, fonts, TaskRunner3.class, "load", "load()V", 0, (byte) 9).invoke(), composer);
                composer.localMap.values.put(TypefaceLocals.localTypefaceProvider,
                        new TypefaceProvider(((RunnerState) fontState.getValue()).entries));
                // Keyed on the export result: a new result returns it to the caller and finishes.
                ResultUtils.rememberEffect(((VideoEditorState) sessionState.getValue()).result, null,
                        new MultiStepCoroutine(sessionState, activity, null, (byte) 19), composer);
                new VideoEditorContent(activity, searchController, haptics, sessionState, libraryState, busyState,
                        stickerState, (byte) 0).k(composer, 0);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }

    /** collectAsState: a holder remembered here with the flow's value, kept up to date while composed. */
    private static MutableStateHolder collectAsState(StateFlow flow, Composer composer) {
        Object remembered = composer.rememberedValue();
        MutableStateHolder holder;
        if (remembered == Composer.EMPTY) {
            holder = new MutableStateHolder(flow.getValue());
            composer.updateRememberedValue(holder);
        } else {
            holder = (MutableStateHolder) remembered;
        }
        FlowCollector collector = (value, continuation) -> {
            holder.setValue(value);
            return Unit.INSTANCE;
        };
        ResultUtils.rememberEffect(flow, holder,
                (Function2) (scope, continuation) -> flow.collect(collector, (Continuation) continuation), composer);
        return holder;
    }
}
