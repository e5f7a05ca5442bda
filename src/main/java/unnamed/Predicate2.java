package unnamed;

/**
 * The video editor view model's small suppliers merged into one class: kind picks what get()
 * reads from the view model (its current state, its document, the live playback position, or a
 * flag). Kinds that no caller constructs throw.
 */
public final class Predicate2 implements c62, kotlin.jvm.functions.Function0<Object>, EditorCallback {
    public final Object target;
    public final byte kind;

    public Predicate2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object get() {
        switch (kind) {
            // Whether the view model has been disposed: thumbnail results and autosaves stop then.
            case 0:
            case 1:
            case 10:
                return ((VideoEditorViewModel) target).disposed;
            // The current editor state.
            case 2: case 3: case 6: case 7: case 9: case 14: case 16: case 18: case 22: case 24: case 26: case 27:
                return ((VideoEditorViewModel) target).stateFlow.getValue();
            // The document of the current state (null before one is loaded).
            case 4: case 8: case 15: case 19: case 28:
                return ((VideoEditorState) ((VideoEditorViewModel) target).stateFlow.getValue()).document;
            // The live playback position of the preview player.
            case 5: case 20: case 21: case 23: case 25: case 29:
                return ((VideoEditorViewModel) target).mediaSource.currentPlayer().getCurrentPosition();
            // The preview's player of the current mode (the editor's clock reads it).
            case 30:
                return ((VideoEditorViewModel) target).mediaSource.currentPlayer();
            // The phase of the current state (the preview error handler retries only in some).
            case 11:
                return ((VideoEditorState) ((VideoEditorViewModel) target).stateFlow.getValue()).phase;
            // After a preview error: the failed player is stopped before the retry.
            case 12:
                ((VideoEditorViewModel) target).mediaSource.currentPlayer().stop();
                return kotlin.Unit.INSTANCE;
            // After a preview error: the preview is prepared again at the current position.
            case 13: {
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                VideoEditorState state = (VideoEditorState) viewModel.stateFlow.getValue();
                if (state.document != null) {
                    viewModel.preparePreview(state.document, state.positionMs, PreviewOperation.RETRY, state, true);
                }
                return kotlin.Unit.INSTANCE;
            }
            // A frame crop opens: playback stops (the state's playing flag is cleared with it).
            case 17:
                ((VideoEditorViewModel) target).mediaSource.currentPlayer().setPlayWhenReady(false);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Predicate2 kind " + kind + " is not written");
        }
    }

    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
