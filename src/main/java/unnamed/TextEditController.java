package unnamed;

/**
 * The video editor's text-edit controller: the state supplier and publisher, the commit sink
 * (which also prepares the preview), the live position, and the actions that cancel and reload
 * thumbnails.
 */
public final class TextEditController {
    /** The close copy mask: takes document, history and textEdit from the arguments. */
    private static final int CLOSE_MASK = 33486845;

    public final Predicate2 stateSupplier;
    public final ChannelSender stateSetter;
    public final ChannelSender commitHandler;
    public final Predicate2 positionSupplier;
    public final Action cancelThumbnails;
    public final Action reloadThumbnails;

    public TextEditController(Predicate2 stateSupplier, ChannelSender stateSetter, ChannelSender commitHandler,
            Predicate2 positionSupplier, Action cancelThumbnails, Action reloadThumbnails) {
        this.stateSupplier = stateSupplier;
        this.stateSetter = stateSetter;
        this.commitHandler = commitHandler;
        this.positionSupplier = positionSupplier;
        this.cancelThumbnails = cancelThumbnails;
        this.reloadThumbnails = reloadThumbnails;
    }

    /**
     * Closes the open text edit keeping its draft (without an unfilled placeholder) as the
     * document; the document it started from goes onto the undo history when they differ.
     */
    public final void close() {
        VideoEditorState state = (VideoEditorState) stateSupplier.get();
        VideoTextEditTransaction edit = state.textEdit;
        if (edit == null) {
            return;
        }
        VideoEditDocument result = edit.removePlaceholder();
        EditHistory history = result.equals(edit.origin) ? state.history : state.history.push(edit.origin);
        commitHandler.send(VideoEditorState.copy(state, null, result, 0L, false, null, null, null, null, false, false,
                null, history, null, false, null, null, null, null, null, null, false, null, false, null, false,
                CLOSE_MASK));
        reloadThumbnails.invoke();
    }
}
