package unnamed;

import androidx.media3.common.Player;

/**
 * Keeps the video editor's state in step with its preview players: when the player of the current
 * mode starts or stops playing on its own (e.g. at the end), the state's playing flag and position
 * follow, unless a preview is still being prepared to play. It registers itself on construction.
 */
public final class PlaybackObserver {
    /** FULL copy mask less positionMs and playing. */
    private static final int PLAYING_MASK = 33554419;

    public final PlayerSession mediaSource;
    public final PlaybackController playbackController;
    public final TaskHolder previewJob;
    public final EditorController playbackCoordinator;
    public final Predicate2 stateSupplier;
    public final Predicate2 documentSupplier;
    public final Predicate2 positionSupplier;
    public final Predicate2 pendingPlaySupplier;

    public PlaybackObserver(PlayerSession mediaSource, PlaybackController playbackController, TaskHolder previewJob,
            EditorController playbackCoordinator, Predicate2 stateSupplier, Predicate2 documentSupplier, Predicate2 positionSupplier,
            Predicate2 pendingPlaySupplier) {
        this.mediaSource = mediaSource;
        this.playbackController = playbackController;
        this.previewJob = previewJob;
        this.playbackCoordinator = playbackCoordinator;
        this.stateSupplier = stateSupplier;
        this.documentSupplier = documentSupplier;
        this.positionSupplier = positionSupplier;
        this.pendingPlaySupplier = pendingPlaySupplier;
        mediaSource.singleClipPlayer.addListener(new PlayingListener(mediaSource.singleClipPlayer));
        mediaSource.compositionPlayer.addListener(new PlayingListener(mediaSource.compositionPlayer));
    }

    /** Publishes playing (and the position it stopped or started at) when it differs from the state. */
    final void onPlayingChanged(boolean playing) {
        VideoEditorState state = (VideoEditorState) stateSupplier.get();
        VideoEditDocument document = (VideoEditDocument) documentSupplier.get();
        if (document == null || state.phase != EditPhase.READY || state.playing == playing || (Boolean) pendingPlaySupplier.get()) {
            return;
        }
        long position = MathUtil.clampLong(((Number) positionSupplier.get()).longValue(), 0L, document.getTotalDurationMs() - 1L);
        ((ChannelSender) previewJob.third).send(VideoEditorState.copy(state, null, null, position, playing, null, null, null, null, false, false,
                null, null, null, false, null, null, null, null, null, null, false, null, false, null, false, PLAYING_MASK));
    }

    /** Reports the playing changes of one player while it is the current one. */
    private final class PlayingListener implements Player.Listener {
        private final Player player;

        PlayingListener(Player player) {
            this.player = player;
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (mediaSource.currentPlayer() == player && !mediaSource.updating) {
                onPlayingChanged(isPlaying);
            }
        }
    }
}
