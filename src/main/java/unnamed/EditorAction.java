package unnamed;

import kotlin.Unit;

/**
 * The video editor view model's no-argument callbacks merged into one class (receiver: the view
 * model). Kind 2: the audio-track controller changed the document, so the preview of the current
 * state is prepared again and thumbnails reload. Kinds 0 and 1 (the project importer's started and
 * finished callbacks) have no caller yet and throw.
 */
public final class EditorAction implements Action {
    public final VideoEditorViewModel viewModel;
    public final byte kind;

    public EditorAction(VideoEditorViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            VideoEditorState state = (VideoEditorState) viewModel.stateFlow.getValue();
            if (state.document != null) {
                viewModel.preparePreview(state.document, state.positionMs, PreviewOperation.EDIT, state, false);
                viewModel.loadThumbnails();
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("EditorAction kind " + kind + " is not written");
    }
}
