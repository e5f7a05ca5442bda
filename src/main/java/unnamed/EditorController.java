package unnamed;

/**
 * A controller of the video editor view model, holding its collaborators in first..sixth. As the
 * sticker-edit controller: first supplies the state (Predicate2), second publishes a state
 * (ChannelSender), third commits one (ChannelSender, which also prepares the preview), fourth
 * supplies the live position, fifth cancels thumbnail loading and sixth reloads thumbnails
 * (Action). As the playback coordinator: first is the scope, second and third its callbacks.
 */
public final class EditorController {
    /** The close-edit copy mask: takes playing, message and stickerEdit from the arguments. */
    private static final int CLOSE_MASK = 33423287;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    /** The id of the last sticker edit started; each new edit takes the next one. */
    public long lastRequestId;
    /** As the playback coordinator: the position of the last scrub seek not yet cleared, or null. */
    public Long pendingSeekMs;

    /**
     * Starts a sticker edit when none is open (stickerId is the sticker pressed to start it); with
     * null it ends the open edit whatever the status, dropping a gesture in progress.
     */
    public final void startEditing(String stickerId) {
        VideoEditorState state = (VideoEditorState) ((Predicate2) first).get();
        if (stickerId == null) {
            if (state.stickerEdit != null) {
                close(state);
            }
            return;
        }
        if (state.stickerEdit != null || state.document == null) {
            return;
        }
        ((Action) fifth).invoke();
        lastRequestId++;
        StickerEdit edit = new StickerEdit(lastRequestId, false, null, 0L, null);
        ((ChannelSender) second).send(VideoEditorState.copy(state, null, null, 0L, false, null, null, null, null, false,
                false, null, null, null, false, null, null, null, edit, null, null, false, null, false, null, false,
                33423359));
    }

    /**
     * Commits document as the edited document of state: the document it replaces goes onto the
     * undo history, unless the two are equal.
     */
    public final void commit(VideoEditorState state, VideoEditDocument document) {
        VideoEditDocument before = state.document;
        EditHistory history = before == null || before.equals(document) ? state.history : state.history.push(before);
        ((ChannelSender) third).send(VideoEditorState.copy(state, null, document, 0L, false, null, null, null, null, false,
                false, null, history, null, false, null, null, null, null, null, null, false, null, false, null, false,
                33552381));
    }

    /** Tells the user that the document already holds the most stickers allowed. */
    public final void notifyStickerLimit(VideoEditorState state) {
        ((ChannelSender) second).send(VideoEditorState.copy(state, null, null, 0L, false, null, null,
                "最多添加 " + VideoEditDocumentUtils.MAX_STICKERS + " 个贴纸", null, false, false, null, null, null,
                false, null, null, null, null, null, null, false, null, false, null, false, 33554367));
    }

    /** Finishes the open sticker edit, if any, keeping what was committed. */
    public final void finish() {
        VideoEditorState state = (VideoEditorState) ((Predicate2) first).get();
        if (state.stickerEdit != null) {
            close(state);
        }
    }

    /**
     * As the sticker-edit controller: steps the document's history back (undo) or forward (redo)
     * while the sticker edit stays open. Nothing happens with nothing to step to.
     */
    public final void close(boolean back) {
        VideoEditorState state = (VideoEditorState) ((Predicate2) first).get();
        if (state.stickerEdit == null || state.document == null) {
            return;
        }
        HistoryResult step = (HistoryResult) new HistoryStep(back ? (byte) 4 : (byte) 3).invoke(state.history, state.document);
        if (step == null) {
            return;
        }
        ((ChannelSender) third).send(VideoEditorState.copy(state, null, step.document, 0L, false, null, null, null, null, false,
                false, null, step.history, null, false, null, null, null, null, null, null, false, null, false, null, false,
                33552381));
    }

    private void close(VideoEditorState state) {
        ((ChannelSender) third).send(VideoEditorState.copy(state, null, null, 0L, false, null, null, "", null, false,
                false, null, null, null, false, null, null, null, null, null, null, false, null, false, null, false,
                CLOSE_MASK));
        ((Action) sixth).invoke();
    }

    /** As the playback coordinator: a scrub seek to positionMs, handed to its seek callback (third). */
    public final void seekTo(long positionMs) {
        this.pendingSeekMs = positionMs;
        ((ActionHandler) third).handle(positionMs);
    }

    /** As the playback coordinator: forgets the pending scrub seek. */
    public final void clear() {
        this.pendingSeekMs = null;
    }
}
