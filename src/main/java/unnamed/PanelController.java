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
    /** The jobs rendering the colour preview frame and the colour thumbnails, or null. */
    public Object previewJob;
    public Object thumbnailJob;
    /** The id of the last colour edit started; each new edit takes the next one. */
    public long nextId;
    /** The clip of the open colour edit with default colours, and the source position previewed. */
    public ColorEditSnapshot snapshot;
    /** The colour thumbnails' loader holder: state supplier and sink, state flow, the preview cache (MediaUtils3) and sender. */
    public ImageRequest thumbnailHolder;

    /** The copy mask that takes only colorEdit from the arguments. */
    private static final int EDIT_MASK = 33521663;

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

    /**
     * Steps the open colour edit's own history: back (undo) or forward (redo); the settings shown
     * go onto the other list. Nothing happens with no edit open or nothing to step to.
     */
    public final void close(boolean back) {
        VideoEditorState state = (VideoEditorState) ((Predicate2) stateSupplier).get();
        ColorEditSession edit = state.colorEdit;
        if (edit == null) {
            return;
        }
        ColorEditSession current = edit.withCheckpoint();
        java.util.List from = back ? current.undo : current.redo;
        if (from.isEmpty()) {
            return;
        }
        java.util.ArrayList remaining = new java.util.ArrayList(from);
        VideoColorSettings target = (VideoColorSettings) remaining.remove(remaining.size() - 1);
        java.util.ArrayList other = new java.util.ArrayList(back ? current.redo : current.undo);
        other.add(current.settings);
        update(ColorEditSession.copy(current, target, back ? remaining : other, back ? other : remaining, null, false, 64));
    }

    /** Replaces the open colour edit with edit and prepares the preview of what it shows. */
    public final void update(ColorEditSession edit) {
        VideoEditorState state = (VideoEditorState) ((Predicate2) stateSupplier).get();
        if (state.colorEdit == null || state.colorEdit.id != edit.id) {
            return;
        }
        ((ChannelSender) commitHandler).send(VideoEditorState.copy(state, null, null, 0L, false, null, null, null,
                null, false, false, null, null, null, false, null, edit, null, null, null, null, false, null, false,
                null, false, EDIT_MASK));
    }

    /** Shows the clip without its colour settings while comparing (useDefault), or with them again. */
    public final void setComparing(boolean comparing) {
        VideoEditorState state = (VideoEditorState) ((Predicate2) stateSupplier).get();
        ColorEditSession edit = state.colorEdit;
        if (edit != null && edit.useDefault != comparing) {
            update(ColorEditSession.copy(edit, null, null, null, null, comparing, 63));
        }
    }

    /** Prepares the preview of the colour edit editId again, if it is still the open one. */
    public final void refreshPreview(long editId) {
        VideoEditorState state = (VideoEditorState) ((Predicate2) stateSupplier).get();
        ColorEditSession edit = state.colorEdit;
        if (edit != null && edit.id == editId) {
            update(edit);
        }
    }

    /**
     * Loads the colour thumbnails of the edit editId from the snapshot (VoiceoverStatusWatcher) in
     * the panel's scope, cancelling the previous load.
     */
    public final void loadColorThumbnails(long editId) {
        if (thumbnailJob != null) {
            ((kotlinx.coroutines.Job) thumbnailJob).cancel(null);
        }
        VoiceoverStatusWatcher loader = new VoiceoverStatusWatcher(thumbnailHolder, snapshot, editId);
        kotlin.jvm.functions.Function2<Object, Object, Object> block = (receiver, continuation) -> loader.invoke(
                (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
        thumbnailJob = Coroutines.launch((kotlinx.coroutines.CoroutineScope) scope, null, null, block, 3);
    }
}
