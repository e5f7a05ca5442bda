package unnamed;

/**
 * The video editor's audio-track controller: moves an audio track along the timeline (the editor is
 * AUDIO_MOVING meanwhile, the preview scrubbing with it), places the selected track over a range,
 * and seeks the timeline. A changed document is published and then prepared through onChanged.
 */
public final class SeekController {
    /** FULL copy mask less phase, playing and audioMove. */
    private static final int START_MOVE_MASK = 33292278;
    /** FULL copy mask less phase, document, history and audioMove. */
    private static final int END_MOVE_MASK = 33290236;
    /** FULL copy mask less document and history. */
    private static final int EDIT_MASK = 33552381;
    /** FULL copy mask less positionMs. */
    private static final int SEEK_MASK = 33554427;
    /** VideoAudioTrack copy mask that takes only timelineStartMs and timelineEndMs. */
    private static final int TRACK_RANGE_MASK = 16287;

    public final Predicate2 stateSupplier;
    public final ChannelSender stateSetter;
    public final Predicate2 documentSupplier;
    public final Predicate2 positionSupplier;
    public final EditorAction onChanged;
    public final PlaybackBinding playbackBinding;

    public SeekController(Predicate2 stateSupplier, ChannelSender stateSetter, Predicate2 documentSupplier, Predicate2 positionSupplier,
            EditorAction onChanged, PlaybackBinding playbackBinding) {
        this.stateSupplier = stateSupplier;
        this.stateSetter = stateSetter;
        this.documentSupplier = documentSupplier;
        this.positionSupplier = positionSupplier;
        this.onChanged = onChanged;
        this.playbackBinding = playbackBinding;
    }

    /** Audio edits are allowed only on a loaded, READY document with no panel, dialog or sticker edit open. */
    public static boolean canEdit(VideoEditorState state) {
        return state.document != null && state.phase == EditPhase.READY && state.colorEdit == null && state.textEdit == null
                && state.stickerEdit == null;
    }

    /**
     * Starts (finish false) or ends (finish true) the move of audio track trackId. An ended move
     * places the track to start at positionMs when commit is set, else leaves it where it was.
     */
    public final void seekTo(String trackId, long positionMs, boolean finish, boolean commit) {
        VideoEditorState state = (VideoEditorState) stateSupplier.get();
        VideoEditDocument document = state.document;
        if (document == null) {
            return;
        }
        VideoAudioTrack track = findTrack(document, trackId);
        if (!finish) {
            if (track == null || state.audioMove != null || !canEdit(state)) {
                return;
            }
            playbackBinding.player.currentPlayer().setPlayWhenReady(false);
            stateSetter.send(VideoEditorState.copy(state, EditPhase.AUDIO_MOVING, null, 0L, false, null, null, null, null, false, false, null,
                    null, null, false, null, null, null, null, new AudioMove(trackId), null, false, null, false, null, false, START_MOVE_MASK));
            return;
        }
        AudioMove move = state.audioMove;
        if (move == null || !move.trackId.equals(trackId)) {
            return;
        }
        playbackBinding.player.setScrubbing(false);
        playbackBinding.seekTarget.clear();
        VideoEditDocument next = document;
        if (commit && track != null) {
            next = document.replaceAudioTrack(placed(track, positionMs, track.timelineEndMs - track.timelineStartMs, document));
        }
        boolean changed = !next.equals(document);
        stateSetter.send(VideoEditorState.copy(state, EditPhase.READY, next, 0L, false, null, null, null, null, false, false, null,
                changed ? state.history.push(document) : state.history, null, false, null, null, null, null, null, null, false, null, false,
                null, false, END_MOVE_MASK));
        if (changed) {
            onChanged.invoke();
        }
    }

    /** Seeks the timeline to positionMs, kept inside the document. */
    public final void seekTo(long positionMs, boolean fromUser) {
        VideoEditorState state = (VideoEditorState) stateSupplier.get();
        VideoEditDocument document = state.document;
        if (document == null) {
            return;
        }
        long clamped = MathUtil.clampLong(positionMs, 0L, document.getTotalDurationMs() - 1L);
        stateSetter.send(VideoEditorState.copy(state, null, null, clamped, false, null, null, null, null, false, false, null, null, null,
                false, null, null, null, null, null, null, false, null, false, null, false, SEEK_MASK));
        playbackBinding.player.seekTo(clamped, PreviewOperation.EDIT);
    }

    /** Places the selected audio track over start..end of the timeline. */
    public final void setRange(long start, long end, boolean fromUser, boolean commit) {
        VideoEditorState state = (VideoEditorState) stateSupplier.get();
        VideoEditDocument document = state.document;
        if (document == null || !canEdit(state) || end <= start) {
            return;
        }
        VideoAudioTrack track = findTrack(document, document.selectedAudioTrackId);
        if (track == null) {
            return;
        }
        VideoEditDocument next = document.replaceAudioTrack(placed(track, start, end - start, document));
        if (next.equals(document)) {
            return;
        }
        stateSetter.send(VideoEditorState.copy(state, null, next, 0L, false, null, null, null, null, false, false, null,
                state.history.push(document), null, false, null, null, null, null, null, null, false, null, false, null, false, EDIT_MASK));
        if (commit) {
            onChanged.invoke();
        }
    }

    /**
     * Adds source (a VideoAudioTrack read from a file) to the document under the new id trackId,
     * selected; setRange(trackId, ...) then places it.
     */
    public final void seekTo(String trackId, Object source) {
        VideoEditorState state = (VideoEditorState) stateSupplier.get();
        VideoEditDocument document = state.document;
        if (document == null || !canEdit(state) || findTrack(document, trackId) != null) {
            return;
        }
        VideoAudioTrack track = VideoAudioTrack.copy$default((VideoAudioTrack) source, trackId, null, null, 0L, 0L, null, 0L, 0L,
                0.0F, 0L, 0L, false, 16382);
        java.util.List<Object> tracks = new java.util.ArrayList<>(document.audioTracks);
        tracks.add(track);
        VideoEditDocument next = VideoEditDocument.copy$default(document, null, null, null, 0L, null, tracks, null, null, trackId, 0xDF);
        stateSetter.send(VideoEditorState.copy(state, null, next, 0L, false, null, null, null, null, false, false, null,
                state.history.push(document), null, false, null, null, null, null, null, null, false, null, false, null, false, EDIT_MASK));
    }

    /**
     * Places audio track trackId over range (a kotlin LongRange of timeline ms, end exclusive) and
     * reports the change when commit is set.
     */
    public final void setRange(String trackId, Object range, boolean fromUser, boolean commit) {
        VideoEditorState state = (VideoEditorState) stateSupplier.get();
        VideoEditDocument document = state.document;
        kotlin.ranges.LongRange span = (kotlin.ranges.LongRange) range;
        if (document == null || !canEdit(state) || span.getLast() <= span.getFirst()) {
            return;
        }
        VideoAudioTrack track = findTrack(document, trackId);
        if (track == null) {
            return;
        }
        VideoEditDocument next = document.replaceAudioTrack(placed(track, span.getFirst(), span.getLast() - span.getFirst(), document));
        if (!next.equals(document)) {
            stateSetter.send(VideoEditorState.copy(state, null, next, 0L, false, null, null, null, null, false, false, null, null, null,
                    false, null, null, null, null, null, null, false, null, false, null, false, 33554429));
        }
        if (commit) {
            onChanged.invoke();
        }
    }

    /** The track moved to start at startMs (kept inside the document) with the same length. */
    private static VideoAudioTrack placed(VideoAudioTrack track, long startMs, long lengthMs, VideoEditDocument document) {
        long start = MathUtil.clampLong(startMs, 0L, Math.max(0L, document.getTotalDurationMs() - 1L));
        return VideoAudioTrack.copy$default(track, null, null, null, start, start + lengthMs, null, 0L, 0L, 0.0F, 0L, 0L, false, TRACK_RANGE_MASK);
    }

    private static VideoAudioTrack findTrack(VideoEditDocument document, String trackId) {
        if (trackId == null) {
            return null;
        }
        for (Object item : document.audioTracks) {
            VideoAudioTrack track = (VideoAudioTrack) item;
            if (track.trackId.equals(trackId)) {
                return track;
            }
        }
        return null;
    }
}
