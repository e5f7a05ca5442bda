package unnamed;

/**
 * The video editor's timeline drag (scrub) session: while the playhead is dragged it keeps the
 * document and position the drag started from and whether playback resumes afterwards; finish ends
 * the drag and prepares the preview at the dragged position (commit) or back where it started.
 */
public final class PreviewSession {
    public final Predicate2 stateSupplier;
    public final ChannelSender stateSetter;
    public final PlayerSession mediaSource;
    public final EditorController playbackCoordinator;
    public final PlaybackController playbackController;
    public final TaskHolder previewJob;
    public final Predicate2 documentSupplier;
    public final Predicate2 positionSupplier;
    public final PrepareReference prepareWithPlayback;
    public final EditorActionReference loadThumbnails;
    /** The document the drag started from, or null when no drag is pending. */
    public VideoEditDocument pendingDocument;
    /** The position the drag started from, or null when no drag is pending. */
    public Long pendingPosition;
    /** Whether playback resumes when the drag ends. */
    public boolean ready;
    /** Run as a drag starts, before its start point is kept: the pending preview timeout is dropped. */
    public final Action dragStartCallback;
    /** Run once the start point is kept: the coordinator forgets the last scrub seek. */
    public final Action scrubStartCallback;
    /** Whether no preview may be started (the players are released). */
    public final Action previewBlocked;
    /** A trim drag's cursor over its clip, or null. */
    public SegmentCursor dragCursor;
    /** The position of the last seek made while dragging. */
    public long seekPositionUs;
    /** Whether a drag is under way. */
    public boolean dragging;

    public PreviewSession(Predicate2 stateSupplier, ChannelSender stateSetter, PlayerSession mediaSource, EditorController playbackCoordinator,
            PlaybackController playbackController, TaskHolder previewJob, Predicate2 documentSupplier, Predicate2 positionSupplier,
            PrepareReference prepareWithPlayback, EditorActionReference loadThumbnails) {
        this.stateSupplier = stateSupplier;
        this.stateSetter = stateSetter;
        this.mediaSource = mediaSource;
        this.playbackCoordinator = playbackCoordinator;
        this.playbackController = playbackController;
        this.previewJob = previewJob;
        this.documentSupplier = documentSupplier;
        this.positionSupplier = positionSupplier;
        this.prepareWithPlayback = prepareWithPlayback;
        this.loadThumbnails = loadThumbnails;
        this.dragStartCallback = () -> {
            previewJob.cancelJob();
            return kotlin.Unit.INSTANCE;
        };
        this.scrubStartCallback = () -> {
            playbackCoordinator.clear();
            return kotlin.Unit.INSTANCE;
        };
        this.previewBlocked = () -> mediaSource.released;
    }

    /** The editor's current state. */
    public final VideoEditorState currentState() {
        return (VideoEditorState) this.stateSupplier.get();
    }

    public final void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    /**
     * Ends the drag: scrubbing stops and the preview is prepared at the player's position (commit)
     * or at the position the drag started from, playing again when it played before the drag.
     */
    public final void finish(boolean commit) {
        VideoEditDocument started = this.pendingDocument;
        Long startPosition = this.pendingPosition;
        boolean resume = this.ready;
        SegmentCursor trim = this.dragCursor;
        this.pendingDocument = null;
        this.pendingPosition = null;
        this.ready = false;
        this.dragCursor = null;
        this.dragging = false;
        this.mediaSource.setScrubbing(false);
        VideoEditorState state = (VideoEditorState) this.stateSupplier.get();
        VideoEditDocument document = (VideoEditDocument) this.documentSupplier.get();
        if (document == null) {
            document = started;
        }
        if (document == null) {
            return;
        }
        // A trim drag that moved its clip's ends commits the trimmed clip (the cover rule kept by
        // trimClip); the document it started from goes into the history.
        if (commit && trim != null && trim.segmentIndex != trim.manifest) {
            ClipItem clip = (ClipItem) trim.segmentIndex;
            VideoEditDocument before = document;
            document = document.trimClip(clip.endMs - clip.startMs, clip.id, clip.startMs);
            state = VideoEditorState.copy(state, null, null, 0L, false, null, null, null, null, false, false, null, state.history.push(before),
                    null, false, null, null, null, null, null, null, false, null, false, null, false, 33552383);
        }
        long position = commit || startPosition == null ? ((Number) this.positionSupplier.get()).longValue() : startPosition.longValue();
        this.prepareWithPlayback.invoke(document, position, PreviewOperation.EDIT, state, resume);
        this.loadThumbnails.invoke();
    }
}
