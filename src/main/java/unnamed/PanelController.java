package unnamed;

/**
 * The video editor's colour panel controller: its scope, the state supplier and publisher, the
 * commit sink (which also prepares the preview), the live position, the actions that cancel and
 * reload thumbnails, and resources for the colour previews (a frame reader, its cache and a
 * request queue).
 */
public final class PanelController {
    /** The close copy mask: takes document, history and colorEdit from the arguments. */
    private static final int CLOSE_MASK = 33519613;

    public final int mode;
    public Object scope;
    public Object stateSupplier;
    public Object stateSetter;
    public Object commitHandler;
    public Object positionSupplier;
    public Object cancelThumbnails;
    public Object reloadThumbnails;
    public Object resources;

    public PanelController(int mode) {
        this.mode = mode;
    }

    /**
     * Closes the colour edit applying the settings shown (the defaults when useDefault is set) to
     * the document it started from; that document goes onto the undo history when they differ.
     */
    public final void close() {
        VideoEditorState state = (VideoEditorState) ((Predicate2) stateSupplier).get();
        ColorEditSession edit = state.colorEdit;
        if (edit == null) {
            return;
        }
        VideoEditDocument result = edit.applyColorSettings(edit.useDefault ? new VideoColorSettings(null, 0x3ff) : edit.settings);
        EditHistory history = result.equals(edit.document) ? state.history : state.history.push(edit.document);
        ((ChannelSender) commitHandler).send(VideoEditorState.copy(state, null, result, 0L, false, null, null, null,
                null, false, false, null, history, null, false, null, null, null, null, null, null, false, null, false,
                null, false, CLOSE_MASK));
        ((Action) reloadThumbnails).invoke();
    }
}
